/*
 * Renders flow emissions onto the fragment's BNPL parts order screen, with kind picking the target
 * view. Each branch reads the fragment's binding at emit time and throws MissingBindingException
 * when it is null, so emissions are only handled while a binding is set.
 */
package app.spay

import com.dornedex.R
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.FlowCollector

// kind selects what is rendered: 0 the card list, 1 the linked text, otherwise the commission.
class FlowObserverCollector(
    val fragment: BnplPartsOrderFragment,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a List, otherwise the cast throws; every emission replaces the
                // adapter and the layout manager with new ones.
                val adapter = BnplCardsAdapter(value as List<*>)
                val binding = fragment.binding ?: throw MissingBindingException
                val recyclerView = (binding as BnplPartsOrderBinding).cardsRecyclerView
                recyclerView.adapter = adapter
                val context = recyclerView.context
                recyclerView.layoutManager = LinearLayoutManager(context)
            }
            1 -> {
                val parsed = value as ParsedStringData
                val resultString = parsed.resultString
                val substringIndexes = parsed.substringIndexes
                val spannableStringBuilder = SpannableStringBuilder(resultString)

                // Handlers and substringIndexes are paired by position, so substringIndexes needs
                // an entry for every handler or the lookup throws.
                parsed.handlers.withIndex().forEach { (index, handler) ->
                    spannableStringBuilder.setSpan(
                        LinkClickableSpan(fragment, index, handler),
                        substringIndexes[index].firstIndex,
                        substringIndexes[index].lastIndex,
                        34  // Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }

                val binding = fragment.binding ?: throw MissingBindingException
                val tvOrderStatus = (binding as BnplPartsOrderBinding).linksTextView
                // LinkMovementMethod is what lets the clickable spans react to taps; without it
                // the text shows but the links do nothing.
                tvOrderStatus.movementMethod = LinkMovementMethod.getInstance()
                tvOrderStatus.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
            }
            else -> {
                // Number.toInt truncates any fraction; a zero value leaves the view untouched, so
                // it keeps whatever visibility it already had.
                val intValue = (value as Number).toInt()
                if (intValue != 0) {
                    val binding = fragment.binding ?: throw MissingBindingException
                    val commissionTextView = (binding as BnplPartsOrderBinding).commissionTextView
                    commissionTextView.visibility = View.VISIBLE
                    // Integer division drops the remainder: 12345 becomes 123, and any value from
                    // 1 to 99 becomes 0.
                    val commissionMessageValue = intValue / 100
                    val originalDescription = EmissionText(
                        R.string.spay_bnpl_commission_message,
                        arrayOf<Any>(commissionMessageValue).toList()
                    )
                    val context = fragment.requireContext()
                    commissionTextView.text = originalDescription.resolveText(context)
                }
            }
        }
    }
}
