/*
 * Flow collector that draws each OrderSumState into the order sum view: the amount and an optional
 * struck-through old amount.
 */
package app.spay

import android.content.Context
import android.graphics.Paint
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class OrderSumCollector(
    private val binding: SpayOrderSumBinding,
    private val context: Context
) :
    FlowCollector<OrderSumState> {
    override suspend fun emit(value: OrderSumState) {
        binding.amountText.text = value.amount.resolveText(context)
        // With no oldAmount the text is null and the old amount view is hidden; the strike-through
        // flag is OR-ed in on every emission, which leaves it unchanged once set.
        value.oldAmount?.resolveText(binding.spaySlcsActvOrderSumOld.context)
            .let { text ->
                binding.spaySlcsActvOrderSumOld.isVisible = text != null
                binding.spaySlcsActvOrderSumOld.text = text
                binding.spaySlcsActvOrderSumOld.paintFlags =
                    binding.spaySlcsActvOrderSumOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
    }
}
