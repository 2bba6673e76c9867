package app.spay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.dornedex.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import npi.spay.collectCardSlo
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import spay.sdk.view.CardLogoCompositeView
import kotlin.coroutines.Continuation

/**
 * The order screen (written from its collectors: CardSloCollector, LifecycleCollectorLambda,
 * OrderSumCollector): the order's sum, the card it will be paid with (or the compound wallet),
 * the order's cards to choose from (CardListAdapter rows), pay and pay in parts.
 */
class SelectedCardFragment : BaseBindingFragment<CardsViewModel, CardLogoLoadingState2>(), WidgetRecyclerView, Dispatcher, FlowOwner {

    override val viewModelClass = CardsViewModel::class.java

    private val cardsAdapter = DelegateListAdapter(listOf(CardListAdapter(false, CardSelectCallback(this))))

    override fun eventSink(): BaseSpayViewModel = viewModel

    override fun dispatch(kind: Int, value: Any?) {
        binding?.render(kind, value)
    }

    override fun inflateBinding() = CardLogoLoadingState2.inflate(layoutInflater)

    override fun setupViews() {
        val binding = binding ?: throw MissingBindingException
        binding.cards.layoutManager = LinearLayoutManager(requireContext())
        binding.cards.adapter = cardsAdapter
        binding.payButton.setOnClickListener { viewModel.pay() }
        binding.partsButton.setOnClickListener { viewModel.payInParts() }
    }

    override fun subscribeToState() {
        val binding = binding ?: throw MissingBindingException
        val context = requireContext()
        val chosen = viewModel.selection.mapNotNull { state -> state.selectedTool?.let { SelectedCardInfo(it) } }
        lifecycleScope.launch { LifecycleCollectorLambda(this@SelectedCardFragment, chosen, binding, this@SelectedCardFragment) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.orderSum()?.let { OrderSumCollector(binding.orderSum, context).emit(it) }
                launch {
                    combine(viewModel.resultFlow.filterNotNull(), viewModel.selection) { items, state -> viewModel.rows(items, state.selectedTool) }
                        .collect { cardsAdapter.submitList(it) }
                }
                // The pay button's wording (kind 1) and the parts plan's button (kind 2) go through the order screen's collectors.
                launch { FlowCollectLambda2(viewModel.sPayDataContract.payStrategy.map { viewModel.payText(it) }, binding).invokeSuspend() }
                // The plan is offered until the buyer chose it; then the pay button pays in parts.
                FlowCollectLambda4(combine(viewModel.sPayDataContract.paymentPlanFlow, viewModel.sPayDataContract.payStrategy) { plan, strategy -> plan != null && strategy != PayStrategy.PartsStartPay }, this@SelectedCardFragment)(this)
            }
        }
    }
}

/** Collects the chosen card into the order screen (collectCardSlo: CardSloCollector's kind 0). */
class SelectedCardCollectLambda(
    completion: Continuation<*>?,
    val flow: Flow<*>,
    val binding: CardLogoLoadingState2,
    val fragment: SelectedCardFragment,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = (flow as Flow<Any>).collectCardSlo(binding, fragment.requireContext(), fragment)
}

/** The card the order will be paid with, as the order screen writes it. */
class SelectedCardInfo(val tool: ListOfCardsResponseBody.PaymentToolInfo.Tool) {
    val logo: String? get() = tool.cardLogoUrl
    fun title(): SpayPaymentMethodPrefix = TextLabel(tool.productName.orEmpty())
    fun quantity(): Int? = tool.countAdditionalCards

    /** A card standing for more cards of the buyer is shown as the compound wallet. */
    fun pluralsRes(): Int? = if (quantity().orZero() > 0) R.plurals.spay_order_compound_wallet_f else null
    fun hideCardName(): Boolean = true
    fun descriptionRes(): Int = if (pluralsRes() != null) R.string.spay_card_compound_wallet_number_pattern_old else R.string.spay_card_number_pattern_old
    fun cardNumber(): String = tool.cardNumber
    fun cardName(): String = tool.productName.orEmpty()
}

/** How the order screen writes a card's title and count. */
object SPayCheckoutState {
    @JvmStatic
    fun resolveTitle(title: SpayPaymentMethodPrefix, context: Context): String = title.resolveText(context)

    @JvmStatic
    fun toQuantity(quantity: Int?): Int = quantity.orZero()
}

/** The card chosen to pay with and where its loading stands. */
data class CardSelectionState(
    val selectedTool: ListOfCardsResponseBody.PaymentToolInfo.Tool? = null,
    val status: Any? = null,
    val loadingStatus: Any? = null,
)

/** Keeps the card selection. */
class CardSelectionHolder(val state: MutableStateFlow<CardSelectionState> = MutableStateFlow(CardSelectionState()))

/** The order's sum and the sum before bonuses. */
class OrderSumState(val amount: SpayPaymentMethodPrefix, val oldAmount: SpayPaymentMethodPrefix?)

/** The order screen's views. */
class CardLogoLoadingState2(
    private val rootView: View,
    val orderSum: SpayOrderSumBinding,
    val spaySloIncludeSelectedCard: SelectedCardBinding,
    val spaySloIncludeCompoundWallet: SelectedCardBinding,
    val cards: RecyclerView,
    val payButton: MaterialButton,
    val partsButton: MaterialButton,
) : ViewBinding, CardsFlowSource {
    override fun getRoot() = rootView

    /** Kind 1: the pay button's wording; kind 2: whether the parts plan is offered; else the order's sum, or whether paying is possible. */
    override fun render(kind: Int, value: Any?) {
        when {
            kind == 1 -> payButton.text = (value as SpayPaymentMethodPrefix).resolveText(rootView.context)
            kind == 2 -> partsButton.isVisible = value as Boolean
            value is OrderSumState -> orderSum.amountText.text = value.amount.resolveText(rootView.context)
            value is Boolean -> payButton.isEnabled = value
        }
    }

    companion object {
        fun inflate(inflater: LayoutInflater): CardLogoLoadingState2 {
            val view = inflater.inflate(R.layout.spay_layout_order, null, false)
            fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return CardLogoLoadingState2(
                view, SpayOrderSumBinding(find(R.id.spay_slcs_actv_order_sum), find(R.id.spay_slcs_actv_order_sum_old)),
                SelectedCardBinding.bind(find(R.id.spay_slo_include_selected_card)),
                SelectedCardBinding.bind(find(R.id.spay_slo_include_compound_wallet)),
                find(R.id.spay_slo_rv_cards), find(R.id.spay_slo_mb_pay), find(R.id.spay_slo_mb_pay_in_parts),
            )
        }
    }
}

/** The order's sum line. */
class SpayOrderSumBinding(val amountText: AppCompatTextView, val spaySlcsActvOrderSumOld: AppCompatTextView)

/** One card line of the order screen (the selected card, the compound wallet). */
class SelectedCardBinding(val root: View, val title: AppCompatTextView, val description: AppCompatTextView, val cardLogo: CardLogoCompositeView) {
    companion object {
        fun bind(root: View) = SelectedCardBinding(
            root, root.findViewById(R.id.spay_lsc_actv_title), root.findViewById(R.id.spay_lsc_actv_description),
            root.findViewById(R.id.spay_lsc_card_logo),
        )
    }
}

/** A list of the SDK's rows: each item goes to the first row kind taking it ([AdaptersState]). */
class DelegateListAdapter(private val adapters: List<CardListAdapterBase>) : RecyclerView.Adapter<BindingViewHolder>() {
    private var state = AdaptersState(adapters, emptyList())

    fun submitList(items: List<*>) {
        val next = AdaptersState(adapters, items.filterNotNull())
        val diff = DiffUtil.calculateDiff(StateDiffCallback(state, next))
        state = next
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = state.data.size

    override fun getItemViewType(position: Int) = state.getAdapterIndex(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val adapter = adapters[viewType]
        return object : BindingViewHolder(adapter.inflate(LayoutInflater.from(parent.context), parent, false)) {
            override fun bind(item: Any) = adapter.bind(binding, item)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = holder.bind(state.data[position])
}
