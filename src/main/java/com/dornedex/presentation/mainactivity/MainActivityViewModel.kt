/*
 * Holds the main activity's shared selection and navigation state, loads icons, and turns incoming
 * intents into deep-link results. handleIntent drops history relaunches and non-view intents,
 * records an offline order id, publishes the resolved link through deepLinkResult and, for push
 * opens, reports the click and raises the profile load state. resetState clears only part of this
 * state.
 */
package com.dornedex.presentation.mainactivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import cloud.mindbox.mobile_sdk.Mindbox
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.icon.Icons
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.domain.repository.IconsRepository
import com.dornedex.domain.repository.AppInfoRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.managers.DeepLinksManager
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent

class MainActivityViewModel(
    private val context: Context,
    val updateIconsLiveData: UnitLiveEvent,
    private val appInfoRepository: AppInfoRepository,
    private val iconsRepository: IconsRepository,
    private val profileRepository: ProfileRepository,
    private val uriMatcher: DeepLinksManager
) : BaseViewModel() {
    var selectedCityId: Int? = null
    var deliveryAddress: Address? = null
    var deliveryInfo: DeliveryInfo? = null
    var selectedDeliveryId: Int? = null
    var selectedPosition: Int = 0
    var sessionState: Int = 0
    var pendingRedirect: Boolean = false
    var offlineOrderId: Long = 0
    var retryCount: Int = 0
    var currentScreen: String = ""
    var previousScreen: String = ""
    var pendingScreen: String = ""

    val deepLinkResult = SingleLiveEvent<DeepLinksManager.ResultUri?>()
    /**
     * Read-only view of the single-shot event for observers.
     */
    val deepLinkResultView = deepLinkResult as LiveData<DeepLinksManager.ResultUri?>

    /** Dev builds open the debug screen by a long press on the dashboard tab. */
    val appInfoLiveData = liveData { emit(appInfoRepository.isDev) }

    val iconsLiveData = MutableLiveData<Resource<Any?>>()
    /**
     * Unchecked cast: observers of icons assume the loaded value is Icons, though iconsLiveData
     * accepts any value.
     */
    @Suppress("UNCHECKED_CAST")
    val icons = iconsLiveData as LiveData<Resource<Icons>>

    init {
        // Starts the event at null so observers see no link until handleIntent resolves one.
        deepLinkResult.value = null
    }

    fun updateIcons() {
        iconsLiveData.launchLoadData { iconsRepository.getIcons() }
    }

    fun handleIntent(
        flags: Int,
        data: String?,
        action: String?,
        isFromPush: Boolean,
        isNewIntent: Boolean,
        source: String?,
        referrer: String?,
        mindboxTrackingId: String?
    ) {
        launchCoroutine {
            // A launch from recents replays the original intent, so its link is not handled a
            // second time.
            if ((flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return@launchCoroutine
            if (data.isNullOrBlank() || Intent.ACTION_VIEW != action) return@launchCoroutine
            // offline order links carry the order id right after the prefix
            if (data.startsWith("stz12://offline-orders/") && data.length > 23) {
                data.drop(23).takeWhile { it.isDigit() }.toLongOrNull()?.let { orderId ->
                    offlineOrderId = orderId
                }
            }
            // Resolution runs for offline-order links too; a null referrer is passed as an empty
            // string.
            deepLinkResult.value = uriMatcher.resolve(
                Uri.parse(data),
                isFromPush,
                isNewIntent,
                source,
                referrer ?: ""
            )
            if (isFromPush) {
                mindboxTrackingId?.let {
                    Mindbox.onPushClicked(context, it)
                }
                profileRepository.apply {
                    // Sets the load state to one past the current profileVersion.
                    setLoadState(profileVersion + 1)
                    profileVersion
                }
            }
        }
    }

    internal val typeBuilder = StringBuilder()
    var isActive = true

    /**
     * Leaves selectedDeliveryId, selectedPosition, sessionState, pendingRedirect, offlineOrderId,
     * typeBuilder and isActive unchanged.
     */
    fun resetState() {
        selectedCityId = null
        deliveryAddress = null
        deliveryInfo = null
        currentScreen = ""
        previousScreen = ""
        pendingScreen = ""
        retryCount = 0
    }

    fun replaceType(type: String) {
        // Reuses the one builder, so its content always equals the last type given.
        typeBuilder.setLength(0)
        typeBuilder.append(type)
    }
}
