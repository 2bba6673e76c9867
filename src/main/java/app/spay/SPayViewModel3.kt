/*
 * Builds the state of the BNPL parts screen from the shared session response and turns UI events
 * into metrics and reducer actions. Cards feed the selected tool and combinedFlow. The payment
 * plan feeds the parts and paymentStateFlow, and also the agreement texts. Every constructor use
 * of sPayDataContract casts it to SPayState, so any other implementation throws
 * ClassCastException.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

@OptIn(ExperimentalCoroutinesApi::class)
class SPayViewModel3(
    metricFacade: MetricFacade,
    sPayDataContract: SPayDataContract,
    val sPayStorage: SPayStorage,
    val sPaySdkReducer: SPaySdkReducer,
    val featuresHandler: FeaturesHandler,
    val authHandler: AuthHandler,
    val getAgreementLinksTitlesUseCase: GetAgreementLinksTitlesUseCase,
) : BaseViewModel2(metricFacade, sPayDataContract, sPaySdkReducer) {

    val currentScreen = BnplPartsScreen

    /**
     * This holds the contract read at construction. Later changes to SPayState.contract do not
     * reach it.
     */
    val contractFlow = MutableStateFlow((sPayDataContract as SPayState).contract).asStateFlow()

    val authFlow = (sPayDataContract as SPayState).authState

    init {
        // Resets the shared payment flag whenever this screen is created.
        UseCase.paymentStarted = false
    }

    /**
     * Uses the WhileSubscribed start, so the value is null until the first collector. onEvent
     * reads .value, which stays null if the UI never collects.
     */
    val cardsFlow: StateFlow<ListOfCardsResponseBody?> = (sPayDataContract as SPayState).sessionResponse
        .mapLatest { it.listOfCards }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * paymentPlanOf runs again for every session response, and mapLatest cancels a mapping still
     * running when a newer response arrives.
     */
    val bnplFlow: StateFlow<PaymentPlanBnplResponseBody?> = (sPayDataContract as SPayState).let { sPayState ->
        sPayState.sessionResponse
            .mapLatest { sPayState.paymentPlanOf(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * This is null both when there is no plan and when the plan has no parts.
     */
    val partsFlow = bnplFlow
        .mapLatest { it?.paymentParts }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        (sPayDataContract as SPayState).sessionResponse
            .map { it.error }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * The selection is looked up again each time the card list changes. The lookup gets both the
     * cards and SPayState.
     */
    val selectedToolFlow: StateFlow<ListOfCardsResponseBody.PaymentToolInfo.Tool?> =
        (sPayDataContract as SPayState).let { sPayState ->
            cardsFlow
                .mapLatest { cards -> sPayStorage.findSelectedTool(cards, sPayState) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        }

    /**
     * Because of filterNotNull, this emits only after both cards and a selected tool are non-null.
     * Until then it stays null.
     */
    val combinedFlow = combine(cardsFlow.filterNotNull(), selectedToolFlow.filterNotNull()) { cards, tool ->
        CombinedResult(cards, tool)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * hasParts is true only for a non-empty list. For example, null gives false and an empty list
     * gives false, while two parts give true.
     */
    val paymentStateFlow = combine(
        partsFlow
            .mapLatest { parts -> parts?.isNotEmpty() == true }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null),
        (sPayDataContract as SPayState).sessionResponse
            .mapLatest { it.isLoading }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null),
    ) { hasParts, isLoading ->
        PartsState(hasParts, isLoading)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The titles flow starts Eagerly, so it collects bnplFlow from creation on. The combined
     * result still waits for a subscriber.
     */
    val offerTextFlow = combine(
        bnplFlow
            .mapLatest { plan -> getAgreementLinksTitlesUseCase.titlesFor(plan) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null),
        // The offer text of the current plan, parsed whenever the plan changes.
        bnplFlow.map { plan -> plan?.offerText?.let { ru.evtatia.sdk.kassa.payments.api.a_2.t(it) } },
    ) { titles, offer ->
        AgreementState(titles, offer)
    }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Each branch reads the current StateFlow values and sends at most one action to the reducer.
     */
    fun onEvent(event: UseCase) {
        when (event) {
            is TouchPay -> {
                // The metric is logged before the checks, so it is recorded even when the tap
                // leads to no payment.
                metricFacade.logEvent(
                    MetricEvent(MetricAction.TOUCH_PAY, MetricScreen.BNPL_PARTS_VIEW, MetricEventType.TOUCH)
                )
                val selectedTool = selectedToolFlow.value ?: return
                val toolList = cardsFlow.value?.paymentToolInfo?.toolList ?: return
                // This takes the tool from the current list by card number. If no entry matches,
                // first throws NoSuchElementException.
                val tool = toolList.first { it.cardNumber == selectedTool.cardNumber }
                val features = featuresHandler.features
                // BNPL counts as enabled only when both the user and the system allow it.
                val bnplEnabled = features[FeatureTag.BNPL]?.isEnabled(FeatureSource.BY_USER) == true &&
                    features[FeatureTag.BNPL]?.isEnabled(FeatureSource.BY_SYSTEM) == true
                // If the refresh-token flag is off or missing, this is false whatever authHandler
                // reports.
                val refreshTokenAvailable =
                    if (features[FeatureTag.REFRESH_TOKEN]?.isEnabled(null) == true) authHandler.hasRefreshToken else false
                sPaySdkReducer.dispatch(StartPaymentAction(refreshTokenAvailable, tool, bnplEnabled, null))
            }
            is Refresh -> {
                // This runs on the IO dispatcher in viewModelScope, so clearing the ViewModel
                // cancels an unfinished refresh.
                viewModelScope.launch(Dispatchers.IO) {
                    authHandler.refresh()
                }
            }
            is ChangeCardClicked -> {
                val cardsCount = cardsFlow.value?.paymentToolInfo?.toolList?.size
                // A null count counts as zero. With 0 or 1 card nothing happens and no metric is
                // logged. With 2 or more cards the list opens.
                if (UseCase.orZero(cardsCount) > 1) {
                    metricFacade.logEvent(
                        MetricEvent(MetricAction.TOUCH_CARD, MetricScreen.BNPL_PARTS_VIEW, MetricEventType.TOUCH)
                    )
                    sPaySdkReducer.dispatch(OpenCardList(currentScreen, null, false))
                }
            }
            is ApproveBnplChanged -> {
                (sPayDataContract as SPayState).bnplApproved.value = event.isApproved
                metricFacade.logEvent(
                    MetricEvent(MetricAction.TOUCH_APPROVE_BNPL, MetricScreen.BNPL_PARTS_VIEW, MetricEventType.TOUCH)
                )
            }
            is AgreementLinkClicked -> {
                // Any linkType other than 0 or 1 logs no metric, but the link still opens.
                when (event.linkType) {
                    0 -> metricFacade.logEvent(
                        MetricEvent(MetricAction.TOUCH_CONTRACT_VIEW, MetricScreen.BNPL_PARTS_VIEW, MetricEventType.TOUCH)
                    )
                    1 -> metricFacade.logEvent(
                        MetricEvent(MetricAction.TOUCH_AGREEMENT_VIEW, MetricScreen.BNPL_PARTS_VIEW, MetricEventType.TOUCH)
                    )
                }
                sPaySdkReducer.dispatch(OpenLinkAction(event.url))
            }
        }
    }
}
