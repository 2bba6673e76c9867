/*
 * View model for the helpers screen, built only over a stored HelpersState outcome. Construction
 * turns that outcome's banners into banner items and the helper manager's helpers into group
 * items, exposed as state flows. handleEvent maps screen events to metrics and reducer actions:
 * dismiss, navigate to the helpers return screen, or switch to parts pay. A tapped banner's
 * deeplink is published through the deeplink flow. Storage and reducer are cast to SPayStorageImpl
 * and ReducerImpl, so other implementations throw ClassCastException.
 */
package app.spay

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.api.a_2
import spay.sdk.api.SPayHelpers
import spay.sdk.domain.model.PayStrategy

internal class PaymentHelpersViewModel(
    metricFacade: MetricFacade,
    sPayDataContract: SPayDataContract,
    clearSdkUtil: ClearSdkUtil,
    sPaySdkReducer: SPaySdkReducer,
    sPayStorage: CardSource,
    helperManager: HelperManager,
    sPaySdkConfigRepository: ResultMarker,
    val featuresHandler: FeaturesHandler,
) : BaseSdkViewModel(
    metricFacade,
    sPayDataContract,
    clearSdkUtil,
    sPaySdkReducer,
) {

    val reducer: SPaySdkReducer = sPaySdkReducer

    val storage: CardSource = sPayStorage

    /**
     * Started eagerly in viewModelScope, so it collects from construction on and holds null until
     * the first value. sdkConfig and screenContent drop that null with filterNotNull.
     */
    val state = kotlinx.coroutines.flow.e.q(StateTransform(2, null), (sPayDataContract as SPayState).contractState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Init appends the current value after the newly built items, so helper banners come first.
     */
    val _banners = MutableStateFlow<List<Any>>(emptyList())
    val banners = _banners.asStateFlow()

    val _helperItems = MutableStateFlow<List<AssestScreenGroupItem>>(emptyList())
    val helperItems = _helperItems.asStateFlow()

    val _deeplink = MutableStateFlow<DeeplinkEvent?>(null)
    val deeplink = _deeplink.asStateFlow()

    /**
     * WhileSubscribed keeps this upstream active only while something collects it; it starts at
     * null.
     */
    val sdkConfig = kotlinx.coroutines.flow.p(1, state.filterNotNull(), sPaySdkConfigRepository)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val screenContent = kotlinx.coroutines.flow.p(2, state.filterNotNull(), this)

    init {
        // The helpers screen can only be built from the helpers outcome
        val storageImpl = sPayStorage as SPayStorageImpl
        // Throws UnexpectedStateException with the storage state's text for any other outcome. The
        // view model must therefore be created after the helpers outcome is stored.
        if (storageImpl.currentState().outcomeState !is HelpersState) {
            throw UnexpectedStateException(storageImpl.currentState().toString())
        }
        val tokenizeInfo = storageImpl.currentState().outcomeState as HelpersState

        // Debit card banners are dropped. If banners() is null, _banners keeps its value.
        val helpers = tokenizeInfo.info.banners()
            ?.filter { it.type != SPayHelpers.DEBIT_CARD.tag }
        helpers
            ?.map {
                // A missing header, text, first-button deeplink or icon becomes an empty string.
                // An empty deeplink means a tap opens no link.
                val text1 = it.header ?: ""
                val text2 = it.text ?: ""
                val target = it.buttons?.firstOrNull()?.deeplink ?: ""
                val string1 = it.iconUrl ?: ""
                val string2 = it.type
                // The layout depends on the filtered count. One banner becomes a single item
                // whatever its type. Among several, BNPL gets its own item: BNPL plus SBP give a
                // BNPL item and a plain item, while BNPL alone gives a single item.
                if (helpers.size == 1) {
                    SingleHelperBannerItem(text1, text2, target, string1, string2)
                } else {
                    if (it.type == SPayHelpers.BNPL.tag) {
                        BnplHelperBannerItem(text1, text2, target, string1, string2)
                    } else {
                        HelperBannerItem(text1, text2, target, string1, string2)
                    }
                }
            }?.plus(_banners.value)?.let {
                _banners.value = it
            }

        // If this list is empty, PaymentOptions does nothing.
        _helperItems.value = helperManager.helpers().map {
            AssestScreenGroupItem(it.id, it.type)
        }
    }

    /**
     * Events not listed fall into the else branch and are ignored.
     */
    fun handleEvent(mainHelpersEvent: a_2) {
        val actionType = ActionType.TOUCH
        val view = MetricScreen.HELPERS_VIEW

        when (mainHelpersEvent) {
            // Records the cancel touch, then dismisses.
            DefaultView -> {
                metricFacade.trackMetric(
                    MetricEvent(
                        action = MetricAction.TOUCH_CANCEL,
                        view = view,
                        actionType = actionType,
                    )
                )
                (reducer as ReducerImpl).handleAction(DismissAction)
            }

            PaymentOptions -> {
                // Reruns handleEvent with DefaultApiHandler in a coroutine, but only when helper
                // items exist.
                if (_helperItems.value.isNotEmpty()) {
                    viewModelScope.launch {
                        handleEvent(DefaultApiHandler)
                    }
                }
            }

            // Appear and disappear lifecycle events only record metrics.
            DefaultHolder -> {
                metricFacade.trackMetric(
                    MetricEvent(
                        action = MetricAction.LC_HELPERS_VIEW_APPEARED,
                        view = MetricScreen.HELPERS_VIEW,
                        actionType = ActionType.LCStart,
                    )
                )
            }

            DefaultAction -> {
                metricFacade.trackMetric(
                    MetricEvent(
                        action = MetricAction.LC_HELPERS_VIEW_DISAPPEARED,
                        view = MetricScreen.HELPERS_VIEW,
                        actionType = ActionType.LCEnd,
                    )
                )
            }

            is OnHelperBannerClickedEvent -> {
                val bannerData = mainHelpersEvent.bannerData
                // A deeplink takes priority: it is published and the flow dismissed. Only banners
                // without a deeplink and of BNPL type switch to parts pay.
                if (bannerData.bannerDeeplink().isNotEmpty()) {
                    val uri = Uri.parse(bannerData.bannerDeeplink())
                    _deeplink.value = DeeplinkEvent(uri)
                    (reducer as ReducerImpl).handleAction(DismissAction)
                } else if (bannerData.bannerType() == SPayHelpers.BNPL.tag) {
                    // The parts pay amount is set to the order amount, the BNPL toggle is checked
                    // and the strategy becomes OnlyPartsPay, all before PartsPaySelected is
                    // dispatched. A missing BNPL toggle entry is skipped; an entry of another type
                    // throws.
                    val proposeStrategy = (config as SPayState).orderAmount()
                    (featuresHandler.featureMap[PaymentType2.BNPL] as FeatureToggle?)?.setChecked(
                        CheckedValue(true)
                    )
                    (config as SPayState).partsPayAmount.value = proposeStrategy
                    (config as SPayState).mutablePayStrategy.value = PayStrategy.OnlyPartsPay
                    (reducer as ReducerImpl).handleAction(PartsPaySelected)
                }

                if (bannerData.bannerDeeplink().isNotEmpty()) {
                    _deeplink.value = DeeplinkEvent(Uri.parse(bannerData.bannerDeeplink()))
                }

                // SBP banners log a transfer touch and every other type logs a card touch,
                // whichever branch ran above.
                val action =
                    if (bannerData.bannerType() == SPayHelpers.SBP.tag) MetricAction.TOUCH_MAKE_TRANSFER
                    else MetricAction.TOUCH_MAKE_CARD

                metricFacade.trackMetric(
                    MetricEvent(
                        action = action,
                        view = view,
                        actionType = actionType,
                    )
                )
            }

            DefaultApiHandler -> {
                // Reads the current storage value rather than the construction-time one. The casts
                // throw if the outcome is no longer a HelpersState.
                val state = ((storage as SPayStorageImpl).stateFlow.value as StorageState).outcomeState as HelpersState
                val screenType = ReturnHelpersScreenType(state.info)
                (reducer as ReducerImpl).handleAction(NavigateToScreen(screenType))
            }

            else -> Unit
        }
    }
}
