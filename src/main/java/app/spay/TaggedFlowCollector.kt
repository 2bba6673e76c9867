/*
 * Casts target and value per tag and pushes each value to its target. Tags 0 and 3 run one-shot
 * events through handlers, tags 1, 2, 4 and 5 fill text views from bindings, and any other tag
 * maps order data to a card count for a downstream collector. A mismatched type throws
 * ClassCastException inside emit.
 */
package app.spay

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView

import kotlinx.coroutines.flow.FlowCollector

import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

// One collector class whose behaviour is chosen by [tag]
class TaggedFlowCollector(
    val target: Any,
    val tag: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> (value as OneShotEvent).runOnce(EventHostHandler(target as EventHost))
            1 -> {
                value as FraudReviewOtpInfo
                // A null binding throws ViewBindingNotInitialized, so values must arrive only
                // while the view exists.
                with(((target as FraudReviewOtpFragment).binding ?: throw ViewBindingNotInitialized) as FraudReviewOtpBinding) {
                    statusTextView.text = value.status
                    userNameTextView.text = value.userName
                    phoneNumberTextView.text = value.phoneNumber
                    methodTextView.text = value.method
                }
            }
            2 -> (target as PaymentDetailsBinding).detailsTextView.setText(value as String)
            3 -> (value as OneShotEvent).runOnce(EventReceiverHandler(target as EventReceiver))
            4 -> (target as BnplPartsOrderBinding)
                .headerTextView.text = (value as PaymentPlanBnplResponseBody).graphBnpl?.header.orEmpty()
            5 -> {
                value as ParsedStringData
                val screen = target as LinkedTextScreen
                val positions = value.tagPositions
                val builder = SpannableStringBuilder(value.text)
                // Each tag gets a clickable span over the range at the same index in tagPositions,
                // so that list needs at least as many entries as tags.
                value.tags.forEachIndexed { index, tag ->
                    builder.setSpan(TagClickSpan(screen, index, tag), positions[index].start, positions[index].end, 34)
                }
                val binding = screen.viewBinding ?: throw ViewBindingNotInitialized
                val textView = (binding as LinkedTextBinding).linkedTextView
                // Without LinkMovementMethod the spans would not receive clicks.
                textView.movementMethod = LinkMovementMethod.getInstance()
                textView.setText(builder, TextView.BufferType.SPANNABLE)
            }

            else -> (target as FlowCollector<CardsCount>).emit(
                value = (value as OrderScreenDataResponse?)?.let {
                    // A null response and a one-card response both give ONE_CARD; only
                    // moreThanOneCard gives SEVERAL_CARDS.
                    when {
                        it.moreThanOneCard -> CardsCount.SEVERAL_CARDS
                        else -> CardsCount.ONE_CARD
                    }
                } ?: CardsCount.ONE_CARD
            )
        }
    }
}
