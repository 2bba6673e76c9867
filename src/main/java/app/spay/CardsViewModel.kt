package app.spay

import androidx.lifecycle.viewModelScope
import com.dornedex.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The order screen's view model (SelectedCardFragment): the order's cards, the one chosen to pay
 * with (the default one picked by SelectDefaultCardCoroutine, another one by a tap on its row),
 * pay and pay in parts. The chosen card is kept in the storage's card selection.
 */
class CardsViewModel(
    metricFacade: MetricFacade,
    private val dataContract: SPayDataContract,
    val features: FeaturesHandler,
    val storage: SPayStorage,
    private val reducer: SPaySdkReducer,
) : BaseSpayViewModel(metricFacade, dataContract, reducer) {

    fun isBonusesEnabled(): Boolean = dataContract.withdrawBonuses.value.isOn

    /** The first card is taken as the default one only where the merchant asks for it. */
    val alwaysSelectFirstCard = false

    val responseFlow: StateFlow<ListOfCardsResponseBody?> = dataContract.listOfCardsFlow

    /** The order's cards by payment id. */
    val itemsSource = ToolSource { responseFlow.value?.paymentToolInfo?.toolList.orEmpty().associateBy { it.paymentId } }

    /** The card rows' source, published once the default card is chosen. */
    val resultFlow = MutableStateFlow<List<ToolItem>?>(null)

    val selection: StateFlow<CardSelectionState> get() = (storage as CardSelectionStore).selection

    init {
        viewModelScope.launch { responseFlow.filterNotNull().collect { SelectDefaultCardCoroutine(this@CardsViewModel).selectDefaultCard() } }
    }

    /** The order's sum as the screen writes it. */
    fun orderSum(): OrderSumState? = responseFlow.value?.orderInfo?.orderAmount?.amount?.let {
        OrderSumState(currencyText(it, responseFlow.value?.orderInfo?.orderAmount?.currency.orEmpty()), null)
    }

    /** The card rows: every card of the order, the chosen one marked. */
    fun rows(items: List<ToolItem>, selected: ListOfCardsResponseBody.PaymentToolInfo.Tool?): List<BankCard> = items.map { (_, tool) ->
        val chosen = tool.paymentId == selected?.paymentId
        BankCard(
            tool.paymentId, if (chosen) R.color.spay_card_chosen else R.color.spay_card,
            if (chosen) R.drawable.spay_ic_card_chosen else R.drawable.spay_ic_card_other,
            R.string.spay_card_number_pattern_old, null, tool.cardNumber, tool.countAdditionalCards,
            TextLabel(tool.productName.orEmpty()), tool.productName.orEmpty(), tool.cardLogoUrl, true, tool.precalculateBonuses,
        )
    }

    /** The pay button's text: paying in parts once the buyer chose the parts plan. */
    suspend fun payText(strategy: PayStrategy): SpayPaymentMethodPrefix = PayButtonTextLambda()(
        if (strategy == PayStrategy.PartsStartPay) EmissionText(R.string.spay_bnpl_apply, emptyList()) else null, strategy,
    )

    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        if (event is SelectedCardEvent) {
            val tools = responseFlow.value?.paymentToolInfo?.toolList.orEmpty()
            val index = tools.indexOfFirst { it.paymentId == event.selectedCardPosition.paymentId }
            if (index < 0) return
            (storage as CardSelectionStore).selection.value = selection.value.copy(selectedTool = tools[index])
            reducer.handleAction(SelectIdAction(index))
        }
    }

    /** Pays with the chosen card: the reducer goes on to the payment. */
    fun pay() {
        val tool = selection.value.selectedTool ?: return
        reducer.handleAction(SelectToolAction(false, tool, false, null))
    }

    /** Opens the order's parts plan. */
    fun payInParts() {
        reducer.handleAction(ShowBnplAction(dataContract.paymentPlanFlow.value ?: return))
    }
}

/** The order's cards, keyed. */
fun interface ToolSource {
    fun items(): Map<Int, ListOfCardsResponseBody.PaymentToolInfo.Tool>
}

data class ToolItem(val key: Int, val value: ListOfCardsResponseBody.PaymentToolInfo.Tool)
