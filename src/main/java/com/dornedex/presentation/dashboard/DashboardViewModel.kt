/*
 * Holds dashboard state for the fragment. updateDashboardData gets a DashboardSlider from
 * dashboardRepository using the settings store's last sync time and publishes it to
 * dashboardState. The reset helpers then rewrite its blocks in place. In-app dialog work goes to
 * inAppViewModelDelegateImpl, both through interface delegation and an explicit getInAppInfo
 * override. Creative views are recorded per marketing block and sent as analytics, with names
 * built from the current dashboardState, so blocks can only be matched once data has been loaded.
 */
package com.dornedex.presentation.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavDeepLinkRequest
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dashboard.DashboardSlider
import com.dornedex.data.model.dashboard.DashboardType
import com.dornedex.data.model.inapp.InAppPageType
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SettingsStore
import com.dornedex.domain.repository.DashboardRepository
import com.dornedex.domain.repository.analytics.EventTracker
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.SuspendableEventSender
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.SingleLiveEvent
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegate
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DashboardViewModel(
    val destination: DashboardDestination,
    val dashboardRepository: DashboardRepository,
    val resourcesRepository: ResourcesRepository,
    private val sharedAnalyticsRepository: ListAnalytics,
    internal val dashboardAnalyticsRepository: EventTracker,
    private val remoteConfigRepository: SettingsStore,
    private val digineticaAnalyticsRepository: SuspendableEventSender,
    val inAppViewModelDelegateImpl: InAppViewModelDelegateImpl
) : BaseViewModel(), InAppViewModelDelegate by inAppViewModelDelegateImpl {

    /**
     * Starts out loading; it is public and mutable, and selectedTypeFlow gives a read-only view of
     * it.
     */
    val selectedTypeState = MutableStateFlow<Resource<DashboardSlider>>(Resource.loading())

    val selectedTypeFlow: StateFlow<Resource<DashboardSlider>> = selectedTypeState.asStateFlow()

    private val mutableDashboardState = MutableStateFlow(DashboardSlider())
    val dashboardState: StateFlow<DashboardSlider> = mutableDashboardState.asStateFlow()

    val dashboardTypeSource: MutableLiveData<DashboardType> = MutableLiveData()
    /**
     * Because of distinctUntilChanged, setting the same type twice in a row notifies observers
     * only once.
     */
    val dashboardTypeLiveData: LiveData<DashboardType> = dashboardTypeSource.distinctUntilChanged()

    val mutableEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    /**
     * This is the same object as mutableEvent, not a read-only wrapper.
     */
    val event: SingleLiveEvent<Unit?> = mutableEvent

    /**
     * Maps each marketing block id to the highest creative index that trackCreativeView has
     * reported for it.
     */
    val maxIndexes: LinkedHashMap<Int, Int> = LinkedHashMap()

    fun getInApp(dashboardType: DashboardType, showInApp: Boolean) {
        launchCoroutine {
            // Always uses the MAIN page type, with the dashboard type's pageName as the item key.
            getInAppInfo(InAppPageType.MAIN, dashboardType.pageName, showInApp = showInApp)
        }
    }

    fun blockHandleResetState(blockId: Int) {
        launchCoroutine {
            mutableDashboardState.update {
                // Only the block whose id matches has its reset flag cleared; every other block is
                // kept unchanged inside a new ArrayList.
                it.copyWithBlocks(
                    ArrayList(it.dashboardBlocks.map { block -> if (block.id == blockId) block.withReset(isReset = false) else block })
                )
            }
        }
    }

    fun trackCreativeView(marketingBlockId: Int, index: Int) {
        val maxIndex = maxIndexes[marketingBlockId] ?: 0

        // Example: with 3 stored, index 5 stores 5 and index 2 keeps 3; a block's first call
        // compares against 0.
        if (maxIndex <= index) {
            maxIndexes[marketingBlockId] = index
        }

        // Analytics are sent on every call, not only when a new maximum is stored.
        sendCreativeAnalytics(marketingBlockId, index, DashboardActionHandler(this))
    }

    private fun sendCreativeAnalytics(id: Int, index: Int, listener: (String, String, String) -> Unit) {
        val type = dashboardState.value
        // Every block with a matching id fires the listener, and blockIndex is the block's
        // position in the list, not its id.
        type.dashboardBlocks.forEachIndexed { blockIndex, block ->
            if (block.id == id) {
                // index must be a valid position in block.elements; otherwise the element lookup
                // throws.
                listener(
                    resourcesRepository.getFormattedString(
                        R.string.analytics_creative_name,
                        blockIndex,
                        block.title,
                        type.type.pageName
                    ),
                    index.toString(),
                    block.elements[index].title
                )
            }
        }
    }

    fun resetDashboardState() {
        launchCoroutine {
            // Marks every block as reset in a single atomic update of the state.
            mutableDashboardState.update {
                it.copyWithBlocks(
                    ArrayList(it.dashboardBlocks.map { block ->
                        block.withReset(
                            isReset = true
                        )
                    })
                )
            }
        }
    }

    suspend fun updateDashboardData(type: DashboardType): DashboardSlider {
        // The returned slider also becomes the current dashboardState before the caller receives
        // it.
        return dashboardRepository.saveDashboardType(type, remoteConfigRepository.getLastSyncTime()).also { mutableDashboardState.value = it }
    }

    override suspend fun getInAppInfo(itemType: InAppPageType, itemKey: String?, keys: List<String>, showInApp: Boolean) {
        // Explicit forwarding to the same delegate that the class already delegates the interface
        // to.
        inAppViewModelDelegateImpl.getInAppInfo(itemType, itemKey, keys, showInApp)
    }

    fun redirect(url: String) {
        val uri = destination.deeplinkParserManager.resolveDeeplink(null, url)
        // The resolved URI is wrapped in a deep-link request and passed to navigate with a null
        // second argument.
        navigate(NavigationCommand.DeepLinkCommand(NavDeepLinkRequest.Builder.fromUri(uri).build(), null))
    }

    fun viewAnalytic(category: String, action: String, label: String) {
        launchCoroutine {
            // Runs first; the list id from the dashboard navigation label is tracked only after
            // this call returns in the same coroutine.
            digineticaAnalyticsRepository.sendSimpleEvent(category, action, label)
            sharedAnalyticsRepository.trackListId(id = resourcesRepository.getString(R.string.bottom_navigation_dashboard))
        }
    }
}
