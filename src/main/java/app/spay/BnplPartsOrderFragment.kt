package app.spay

import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import kotlinx.coroutines.flow.FlowCollector

// The parts order screen as its collectors name it (FlowObserverCollector, FlowCollectLambda5/6,
// ReviewFlowCollector), written from those callers.

/** The parts order screen: the cards to pay the parts with, the agreement's links and the commission. */
abstract class BnplPartsOrderFragment : BaseBindingFragment<ViewModel, BnplPartsOrderBinding>()

class BnplPartsOrderBinding(
    private val root: View,
    val cardsRecyclerView: RecyclerView,
    val linksTextView: TextView,
    val commissionTextView: TextView,
) : ViewBinding {
    override fun getRoot() = root
}

/** The cards of a parts payment: each card's title and number. */
class BnplCardsAdapter(private val items: List<*>) : RecyclerView.Adapter<BindingViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        object : BindingViewHolder(CardSelectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            override fun bind(item: Any) {
                val row = binding as CardSelectionItemBinding
                val card = item as BankCard
                row.cardTitle.text = card.title.resolveText(row.root.context)
                row.cardDescription.text = row.root.context.getString(R.string.spay_card_number_pattern_old, card.number)
            }
        }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) = holder.bind(items[position]!!)
}

/** A text with links: where each link stands and what it opens. */
class ParsedStringData(val resultString: String, val substringIndexes: List<SubstringIndexes>, val handlers: List<() -> Unit>)

/** A link of the parts order screen's text. */
class LinkClickableSpan(val fragment: BnplPartsOrderFragment, val index: Int, val handler: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) = handler()
}

/** Kind 2 writes the commission, any other kind the agreement's text. */
class StateEvent(val binding: BnplPartsOrderBinding, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val view = if (kind == 2) binding.commissionTextView else binding.linksTextView
        view.text = (value as? SpayPaymentMethodPrefix)?.resolveText(view.context) ?: value?.toString()
    }
}
