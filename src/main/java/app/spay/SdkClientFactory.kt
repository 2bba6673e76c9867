/*
 * Builds a client by combining settings made from url and apiKey with a network transport,
 * metadata and profile providers, and event data providers into an event sender. A device ID
 * provider and a profile provider are stored in ClickstreamGlobals for the whole process.
 * createSdkClient needs url and apiKey to be Strings, context to be a Context, and
 * networkClientBuilder to be set beforehand.
 */
package app.spay

import android.content.Context

class SdkClientFactory {

    /**
     * Typed Any so either constructor can fill them, and createSdkClient casts each one back to
     * the type it needs.
     */
    val apiKey: Any
    /**
     * The three-argument constructor leaves this null, so callers must set it before
     * createSdkClient or that call throws IllegalStateException.
     */
    var networkClientBuilder: Any? = null
    val url: Any?
    val context: Any?

    // The fields hold this constructor's dependencies instead of the client settings
    constructor(
        context: Context?,
        widgetDependency: androidx.appcompat.widget.l?,
        appDependency: androidx.appcompat.app.o?
    ) {
        this.apiKey = fingerprint.signals.E0(context)
        this.networkClientBuilder =
            dagger.internal.b_2.a(dagger.internal.i.a(zone.bi.mobile.sdk.a_2(this)))
        this.url = widgetDependency
        this.context = appDependency
    }

    constructor(context: Context, apiKey: String, url: String) {
        this.apiKey = apiKey
        this.url = url
        this.context = context
    }

    fun createSdkClient(): com.airbnb.lottie.value.c {

        // This one settings object is shared by the request builder, request sender, meta provider
        // and app info provider, so all of them use the same url and apiKey.
        val settings = com.bumptech.glide.load.engine.q(url as String, apiKey as String)

        val appContext = context as Context

        val builder = networkClientBuilder as androidx.appcompat.app.k?
            ?: throw IllegalStateException("NetworkClientBuilder must be set")

        val applicationContext = appContext.applicationContext

        val eventRequestBuilder = EventRequestBuilder(settings, ClickstreamGlobals.sharedComponent)

        val networkClient = builder.a as NetworkClient

        val networkTransport = com.dornedex.NetworkTransport(networkClient)

        val requestSender = com.google.firebase.crashlytics.internal.common.w(settings, networkTransport)

        val metaProvider = MetaProvider(applicationContext, settings)

        // Created once per process and then reused, so later calls keep the device ID provider
        // built from the first call's application context.
        if (ClickstreamGlobals.deviceIdProvider == null) {
            ClickstreamGlobals.deviceIdProvider = DeviceIdProvider(applicationContext, DeviceIdSource())
        }
        val deviceIdProvider = ClickstreamGlobals.deviceIdProvider as DeviceIdProvider

        if (ClickstreamGlobals.deviceIdProvider == null) {
            ClickstreamGlobals.deviceIdProvider = DeviceIdProvider(applicationContext, DeviceIdSource())
        }
        val checkedDeviceIdProvider = ClickstreamGlobals.deviceIdProvider as DeviceIdProvider

        val deviceIdHolder = com.airbnb.lottie.value.c(checkedDeviceIdProvider)

        val profileProvider = ProfileProvider(applicationContext, deviceIdProvider, deviceIdHolder)
        // Each call replaces the global profile provider, and the returned client reads it back
        // from the global, which points to this new instance.
        ClickstreamGlobals.profileProvider = profileProvider

        // The meta provider goes in slot a and the profile provider in slot b, and the event
        // sender below receives both through this holder.
        val providers = androidx.media3.datasource.k(0)
        providers.a = metaProvider
        providers.b = profileProvider

        val eventSender = com.google.android.datatransport.runtime.backends.g(
            eventRequestBuilder, requestSender, providers
        )

        val contextDataSource = androidx.compose.ui.text.input.E(applicationContext)

        val defaultDataSource = io.sentry.util.c()

        val appInfoProvider = AppInfoProvider(applicationContext, settings)

        val eventDataProvider = com.huawei.agconnect.config.impl.h(
            applicationContext, contextDataSource, defaultDataSource, appInfoProvider
        )

        val eventDataHolder = com.google.android.play.core.ktx.a_2()
        eventDataHolder.a = eventDataProvider

        // Combines the event sender with the holder of event data, so every event sent also
        // carries the context, default and app info data.
        val client = com.google.firebase.crashlytics.internal.common.w(eventSender, eventDataHolder)

        return com.airbnb.lottie.value.c(client, ClickstreamGlobals.profileProvider)
    }

}
