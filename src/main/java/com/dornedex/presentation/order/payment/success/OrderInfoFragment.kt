/*
 * Shows the result screen after an order or gift-card payment, with text chosen by args.orderType.
 * restoreState reads the navigation args, sets the order-number visibility, fills the title,
 * subtitle, button and, for some outcomes, the icon, then wires the button to
 * viewModel.onBackToDashboard. observeData only connects the view model's navigation commands.
 * initViews does nothing, so all view setup lives in restoreState.
 */
package com.dornedex.presentation.order.payment.success

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.order.OrderPaymentStatusType
import com.dornedex.databinding.FragmentOrderInfoBinding

class OrderInfoFragment : OrderInfoFragmentBase(R.layout.fragment_order_info) {
    override val destinationId: Int = R.id.orderInfoFragment

    /**
     * Supplies orderType, which picks the screen variant, and orderId, which is shown as the order
     * number.
     */
    val args: OrderInfoFragmentArgs by navArgs()
    val viewModel: PaymentSuccessViewModel by viewModels()

    override val binding: FragmentOrderInfoBinding by viewBinding(FragmentOrderInfoBinding::bind)

    override fun initViews() {}

    /**
     * This screen hides the bottom navigation.
     */
    override fun shouldShowBottomNav(): Boolean = false

    override fun observeData() {
        // Only navigation commands from viewModel are observed here.
        observeNavigationCommands(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // The order number is visible only for ORDER_SUCCESS, ORDER_PENDING and
        // PAYMENT_PROCESSING, the same three branches below that set its text. For example,
        // GIFT_CARD_SUCCESS hides it.
        binding.textViewOrderNumber.visibility =
            if (listOf(
                    OrderPaymentStatusType.ORDER_SUCCESS, OrderPaymentStatusType.ORDER_PENDING,
                    OrderPaymentStatusType.PAYMENT_PROCESSING
                ).contains(args.orderType)
            ) View.VISIBLE else View.GONE

        // The when is a statement, so a type with no branch keeps the layout's texts. Branches
        // that never call setImageResource keep the layout's icon.
        when (args.orderType) {
            OrderPaymentStatusType.GIFT_CARD_SUCCESS -> {
                with(binding) {
                    textViewTitle.text = getString(R.string.gift_card_success)
                    textViewSubtitle.text = getString(R.string.gift_card_success_subtitle)
                    buttonInfo.text = getString(R.string.back_to_dashboard)
                }
            }
            OrderPaymentStatusType.GIFT_CARD_PENDING_PAYMENT -> {
                with(binding) {
                    textViewTitle.text = getString(R.string.pending_payment_title)
                    textViewSubtitle.text = getString(R.string.gift_card_pending_payment_subtitle)
                    buttonInfo.text = getString(R.string.back_to_dashboard)
                }
            }
            OrderPaymentStatusType.ORDER_SUCCESS -> {
                with(binding) {
                    textViewTitle.text = getString(R.string.thank_you_for_order)
                    // The order number string is formatted with args.orderId.
                    textViewOrderNumber.text = getString(R.string.order_number, args.orderId)
                    textViewSubtitle.text = getString(R.string.we_send_status_info)
                    buttonInfo.text = getString(R.string.my_orders)
                }
            }
            OrderPaymentStatusType.ORDER_FAIL -> {
                with(binding) {
                    imageViewInfo.setImageResource(R.drawable.ic_sad_face_48)
                    textViewTitle.text = getString(R.string.fail_payment_title)
                    textViewSubtitle.text = getString(R.string.fail_payment_subtitle)
                    buttonInfo.text = getString(R.string.fail_payment_button)
                }
            }
            // Pending orders get the alert icon, the order number and a pay label on the button.
            OrderPaymentStatusType.ORDER_PENDING -> {
                with(binding) {
                    imageViewInfo.setImageResource(R.drawable.ic_alert_circle_48)
                    textViewTitle.text = getString(R.string.create_unpaid_order_title)
                    textViewSubtitle.text = getString(R.string.create_unpaid_order_subtitle)
                    textViewOrderNumber.text = getString(R.string.order_number, args.orderId)
                    buttonInfo.text = getString(R.string.pay)
                }
            }
            OrderPaymentStatusType.PAYMENT_PROCESSING -> {
                with(binding) {
                    imageViewInfo.setImageResource(R.drawable.ic_alert_circle_48)
                    textViewTitle.text = getString(R.string.payment_processing_title)
                    textViewSubtitle.text = getString(R.string.payment_processing_subtitle)
                    textViewOrderNumber.text = getString(R.string.order_number, args.orderId)
                    buttonInfo.text = getString(R.string.my_orders)
                }
            }
            // This type renders exactly like ORDER_FAIL: the same icon, texts and button label.
            OrderPaymentStatusType.ORDER_FAIL_IN_FINGERTIPS -> {
                with(binding) {
                    imageViewInfo.setImageResource(R.drawable.ic_sad_face_48)
                    textViewTitle.text = getString(R.string.fail_payment_title)
                    textViewSubtitle.text = getString(R.string.fail_payment_subtitle)
                    buttonInfo.text = getString(R.string.fail_payment_button)
                }
            }
        }

        // Every variant shares this one click handler, whatever label the button shows.
        binding.buttonInfo.setOnClickListener { viewModel.onBackToDashboard() }
        // Haptic feedback fires on each run of restoreState, right after the screen is filled.
        binding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
