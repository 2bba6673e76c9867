/*
 * Wraps the Application context and the Mindbox SDK to supply string resources, the system
 * language, Glide image preloading, an integer resource, localized error texts and the device
 * UUID. The UUID is cached in deviceUuid, which both init's subscription and fetchDefaultString
 * write. After init has received a value, fetchDefaultString answers at once; before that, it
 * waits on a subscription of its own.
 */
package com.dornedex.domain.repository

import android.content.res.Resources
import androidx.annotation.StringRes
import com.dornedex.data.model.base.ErrorTexts
import cloud.mindbox.mobile_sdk.Mindbox
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dornedex.R
import android.app.Application
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.analytics.AnalyticsUserTracker
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class DeviceRepositoryImpl(
    private val context: Application,
    val firebaseAnalyticsManager: AnalyticsTracker,
    val appsFlyerAnalyticsManager: AnalyticsUserTracker,
    val sessionRepository: SessionStorage
) : ResourcesRepository {
    /**
     * Stays null until the first Mindbox UUID callback arrives.
     */
    var deviceUuid: String? = null
    override fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    override fun getLanguage(): String {
        // Reads the first locale of the system configuration, so it follows the device setting
        // rather than any locale applied to the app context.
        return Resources.getSystem().configuration.locales.get(0).language
    }

    // Warms up the image cache for the given url
    override fun setLanguage(url: String) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .preload()
    }

    override fun init() {
        // The subscription is never disposed here, so every later UUID delivery keeps overwriting
        // deviceUuid.
        Mindbox.subscribeDeviceUuid {
            this.deviceUuid = it
        }
    }

    override fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any): String {
        return context.getString(id, *formatArgs)
    }

    override fun clearCache() {
        // Copies nine error strings for internet, generic and maintenance screens into ErrorTexts, resolved
        // in context's current locale.
        ErrorTexts.internetTitle = context.getString(R.string.error_internet_title)
        ErrorTexts.internetMessage = context.getString(R.string.error_internet_message)
        ErrorTexts.internetButton = context.getString(R.string.error_internet_button)

        ErrorTexts.somethingWrongTitle = context.getString(R.string.error_something_wrong_title)
        ErrorTexts.somethingWrongMessage = context.getString(R.string.error_something_wrong_message)
        ErrorTexts.somethingWrongButton = context.getString(R.string.error_something_wrong_button)

        ErrorTexts.maintenanceTitle = context.getString(R.string.error_maintenance_title)
        ErrorTexts.maintenanceMessage = context.getString(R.string.error_maintenance_message)
        ErrorTexts.maintenanceButton = context.getString(R.string.error_maintenance_button)
    }

    override fun getVersionCode(): Int {
       // Returns the integer resource max_rating_value.
       return context.resources.getInteger(R.integer.max_rating_value)
    }

    /**
     * Suspends until a device UUID is available. A cached non-blank value resumes at once;
     * otherwise a new subscription supplies the value and also updates the cache.
     */
    override suspend fun fetchDefaultString(): String =
        suspendCancellableCoroutine { cont ->
            deviceUuid
                ?.takeIf { it.isNotBlank() }
                ?.let { cont.resume(it) }
                ?: run {
                    // Skips subscribing when the coroutine is no longer active.
                    if (cont.isActive) {
                        // The returned subscription id is tied to cancellation, so a cancelled
                        // wait disposes its own subscription through DeviceUuidCancellation.
                        Mindbox.subscribeDeviceUuid { uuid ->
                            deviceUuid = uuid
                            // The first delivered UUID is returned as is, without the blank check
                            // applied to the cached value.
                            cont.resume(uuid)
                        }
                            .also { subscriptionId ->
                                cont.invokeOnCancellation(DeviceUuidCancellation(subscriptionId))
                            }
                    }
                }
        }
}
