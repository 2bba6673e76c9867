/*
 * Builds the whole graph in its constructor: Kotlin runs the property initializers top to bottom,
 * so a property may only use those declared above it, and moving one below its users hands them
 * null. The auth, config and register APIs come from one Retrofit factory and the bid API from
 * another; the in-memory sources hold the session's state; the coordinators take the router,
 * screens and repositories and drive navigation. Log sinks add triggers to the global Sage list,
 * deduplicated across instances.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.webkit.CookieManager
import com.github.terrakok.cicerone.Cicerone
import java.io.File
import kotlinx.serialization.json.Json
import ru.tinkoff.core.components.log.Sage
import ru.tinkoff.core.components.log.TinkoffLoggerBuilder
import ru.tinkoff.core.components.log.reporter.sage.SageAdditionalParams
import ru.tinkoff.core.components.log.settings.PreferencesLogSettings
import ru.tinkoff.core.components.log.trigger.BackoffTrigger
import ru.tinkoff.core.components.log.trigger.ReportingTrigger
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsImpl
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.AnalyticsImpl2
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.PhoneAnalytics
import ru.tinkoff.dolyame.sdk.internal.core.analytics.analytics.TrackerRegistry
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.DelegatingLogger
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.LogEventMapper
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.Logger
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.DemandLoggerFilter
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.RegularLoggerFilter
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.SageAdditionalParamsProvider
import ru.tinkoff.dolyame.sdk.internal.data.repository.BidRepository
import ru.tinkoff.dolyame.sdk.internal.data.repository.ConfigRepositoryImpl
import ru.tinkoff.dolyame.sdk.internal.data.repository.CredentialsRepository
import ru.tinkoff.dolyame.sdk.internal.data.repository.PurchaseRepository
import ru.tinkoff.dolyame.sdk.internal.data.repository.UserInfoRepository
import ru.tinkoff.dolyame.sdk.internal.datasource.inmemory.di.InMemoryDataSourcesModule
import ru.tinkoff.dolyame.sdk.internal.datasource.local.datasource.FileConfigDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.AuthApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.BidApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.ConfigApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.RegisterApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource.AuthDataSourceImpl
import ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource.ConfigDataSourceImpl
import ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource.NetworkSdkDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource.RegisterDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.di.NetworkComponent
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.AuthCoordinatorImpl
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.BidCoordinatorImpl
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.ErrorCoordinator
import ru.tinkoff.dolyame.sdk.internal.di.impl.manager.LogoutManager
import ru.tinkoff.dolyame.sdk.internal.di.impl.provider.ActivityProviderImpl
import ru.tinkoff.dolyame.sdk.internal.domain.manager.AuthManager
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.ScreenProvider

/**
 * The SDK's object graph for one opening of the form: the Dolyame API (base URL from the system
 * property [API_URL]), the session's data and the coordinators.
 */
internal class Dependencies(val context: Context, purchase: DolyamePurchase) : AuthDependencies, ModuleDependencies, DataSourceDependencies {

    /**
     * Lenient JSON shared by the auth, config and bid sources: keys without a matching field are
     * skipped instead of failing decoding.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Read once per instance; when the property is unset, the localhost default is used.
     */
    val apiUrl: String = System.getProperty(API_URL, "https://localhost/api/")
    /**
     * Receives this before the constructor has finished, so while NetworkComponent's initializer
     * runs, only the fields declared above are set.
     */
    private val network = NetworkComponent(this)
    /**
     * Lazy, but first forced during construction, when configRepository below is built.
     */
    private val retrofit by lazy { network.requestFactory }
    private val authApi by lazy { retrofit.create(AuthApi::class.java) }
    val authDataSource by lazy { AuthDataSourceImpl(authApi, json) }

    /**
     * The partner code serves both as the OAuth client id and as the config repository's partner
     * key.
     */
    val clientId = purchase.partner.code

    /**
     * ANDROID_ID, or an empty string when the system returns null; it identifies the device in
     * sign-in and in the log params.
     */
    @SuppressLint("HardwareIds")
    val deviceId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    private val cicerone = Cicerone.create()
    /**
     * Both getters read the same Cicerone, so the router's commands reach whichever navigator is
     * set in this holder.
     */
    val navigatorHolder get() = cicerone.getNavigatorHolder()
    override val router get() = cicerone.router
    override val screens = ScreenProvider()
    /**
     * Its weak reference starts empty, so get returns null until activityReference is set.
     */
    override val activityProvider = ActivityProviderImpl()

    /** What every log entry carries: the device, the host app and the SDK's system. */
    private val sageParams = object : SageAdditionalParamsProvider {
        // The logger's initializer reads this object, so it must stay declared above the logger; a
        // null versionName becomes empty.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        override fun invoke() = SageAdditionalParams(deviceId, appVersion, context.packageName, Build.VERSION.RELEASE, Build.MODEL, "dolyame")
    }

    /**
     * A core-logger sink with its own files and settings, reporting to Sage (base URL from [SAGE_URL]);
     * with a [label] it reports once `Sage.startReporting(label)` starts it, else on its own timer.
     */
    private fun logSink(name: String, label: String? = null) = TinkoffLoggerBuilder().apply {
        // Each sink name gets its own preferences file, dolyame_log_<name>, and its own directory
        // under filesDir, so the two sinks keep separate state.
        val settings = PreferencesLogSettings(context.getSharedPreferences("dolyame_log_$name", Context.MODE_PRIVATE))
        sageParams = this@Dependencies.sageParams
        sageUrl = System.getProperty(SAGE_URL, "https://localhost/sage/")
        workingDirectory = File(context.filesDir, "dolyame_log/$name")
        loggingSettings = settings
        // Only a labelled sink gets a trigger; the backoff arguments evaluate to 300,000 and
        // 86,400,000.
        trigger = label?.let { ReportingTrigger(BackoffTrigger(5 * 60 * 1000, 24 * 60 * 60 * 1000, settings, false), it, settings) }
            ?.also { t ->
                registeredTriggers.put(name, t)?.let { Sage.triggers -= it }
                // registeredTriggers is shared by all instances: the earlier trigger under this
                // name is removed from the global Sage.triggers before the new one is added, so
                // opening the form again leaves one trigger per sink.
                Sage.triggers += t
            }
    }.buildLogger()

    /**
     * The regular sink is labelled REGULAR and gets a reporting trigger; the ondemand sink has no
     * label and so no trigger.
     */
    override val logger: Logger = DelegatingLogger(logSink("regular", "REGULAR"), RegularLoggerFilter(), logSink("ondemand"), DemandLoggerFilter())
    /**
     * One registry, built with an empty list, is shared by all three analytics front-ends,
     * including the AnalyticsImpl2 in the error coordinator.
     */
    private val trackers = TrackerRegistry(emptyList<Any>())
    override val analyticsTracker = AnalyticsImpl(trackers)
    override val phoneAnalytics = PhoneAnalytics(trackers)
    /**
     * A getter, so each read calls CookieManager.getInstance().
     */
    override val cookieManager: CookieManager get() = CookieManager.getInstance()

    private val inMemory = InMemoryDataSourcesModule(this)
    /**
     * Combines the network config source with a file source under the partner code.
     */
    override val configRepository = ConfigRepositoryImpl(
        ConfigDataSourceImpl(retrofit.create(ConfigApi::class.java)), FileConfigDataSource(context, json, logger), purchase.partner.code,
    )
    override val credentialsRepository = CredentialsRepository(inMemory.credentialsSource, inMemory.phoneSource)
    /**
     * The purchase is stored in the in-memory source during construction.
     */
    override val purchaseRepository = PurchaseRepository(inMemory.purchaseDataSource.apply { purchaseReference.set(purchase) })
    /**
     * Bid calls go through network.apiService, while the auth, config and register calls go
     * through the requestFactory instance.
     */
    private val sdkDataSource = NetworkSdkDataSource(json, network.apiService.create(BidApi::class.java))
    val bidRepository = BidRepository(inMemory.bidDataSource, sdkDataSource)
    /**
     * Reuses the auth API and the same credentials source that sign-in writes the session to.
     */
    override val logoutManager = LogoutManager(authApi, credentialsRepository.credentialsDataSource)

    /**
     * Lazy, because bidCoordinator gets only a lambda that reads this property, so
     * ErrorCoordinator is built on its first use.
     */
    override val errorCoordinator: ErrorCoordinator by lazy {
        ErrorCoordinator(
            router, screens, configRepository, AnalyticsImpl2(trackers),
            UserInfoRepository(credentialsRepository, sdkDataSource, LogEventMapper(), logger),
            bidRepository, AuthManager(credentialsRepository), activityProvider,
        )
    }
    override val bidCoordinator = BidCoordinatorImpl(activityProvider, router, screens, bidRepository, purchaseRepository) { errorCoordinator }

    /**
     * Declared after bidCoordinator because it takes it as an argument; declared earlier, it would
     * receive null.
     */
    override val authCoordinator = AuthCoordinatorImpl(
        router, screens, RegisterDataSource(retrofit.create(RegisterApi::class.java)), authDataSource,
        credentialsRepository, bidCoordinator, clientId, deviceId, CLIENT_VERSION,
    )

    companion object {
        /** System property with the Dolyame API's base URL. */
        const val API_URL = "dolyame.api.url"
        /** System property with the base URL of Sage, the log collector. */
        const val SAGE_URL = "dolyame.sage.url"
        // Sent as the client version when the phone is registered.
        const val CLIENT_VERSION = "1.0"

        /** The trigger each sink currently has in `Sage.triggers`, by sink name. */
        private val registeredTriggers = HashMap<String, ReportingTrigger>()
    }
}
