/*
 * Card list adapter for PaymentAmountItem rows, binding the amount and an optional struck-through
 * old amount into SpayItemAmountBinding; matches rejects other item types.
 */
package app.spay

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

class PaymentAmountAdapter(
    callback: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
) : CardListAdapterBase(callback) {
    /**
     * The id is the item's hashCode, so equal items share an id.
     */
    override fun getItemId(item: Any): Int = (item as PaymentAmountItem).hashCode()

    override fun matches(item: Any): Boolean = item is PaymentAmountItem

    override fun bind(
        binding: ViewBinding,
        item: Any,
    ) {
        with(binding as SpayItemAmountBinding) {
            val amountItem = item as PaymentAmountItem
            amountText.text = amountItem.amount.resolveText(root.context)
            // A null oldAmount hides the old amount view; otherwise it is shown with
            // strike-through.
            amountItem.oldAmount?.resolveText(spaySloTvOldAmount.context)
                .let { text ->
                    spaySloTvOldAmount.isVisible = text != null
                    spaySloTvOldAmount.text = text
                    spaySloTvOldAmount.paintFlags = spaySloTvOldAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
        }
    }
}
