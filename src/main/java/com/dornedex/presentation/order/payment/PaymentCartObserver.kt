/*
 * Renders checkout cart updates from a Resource stream onto PaymentFragment's views. Each call
 * makes two passes over the state: the first fills the order list, cost rows, promo-code block,
 * bonus-points controls and payment types from a successful Cart. The second pass is skipped while
 * loading; on a failure it logs the error through the view model and marks the promo code invalid.
 * State kept on the fragment, such as maxPoints, promocodeText and pointsText, carries over
 * between emissions, so each call builds on what earlier calls left there.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.extensions.digitsOnly
import com.dornedex.extensions.hideKeyboard
import com.dornedex.presentation.catalog.filters.warehouse.adapter.StoreClickListener
import com.dornedex.presentation.profile.orders.list.order.adapter.order.OrderAdapter
import kotlin.math.roundToInt

class PaymentCartObserver(
    val fragment: PaymentFragment,
    val viewModel: PaymentViewModel
) : Function1<Any?, Unit> {

    /**
     * p1 must be a Resource, or the cast fails; a Resource subtype other than Loading, Failure,
     * Success and Idle throws NoWhenBranchMatchedException in either pass.
     */
    override fun invoke(p1: Any?) {
        val state = p1 as Resource<*>
        val isLoading1 = state is Resource.Loading
        if (isLoading1 || state is Resource.Failure) {
        } else if (state is Resource.Success) {
            val cart = (state as Resource.Success<Cart>).data
            fragment.binding.progressView.f()
            val adapter =
                (fragment.ordersAdapter.value as OrderAdapter)
            val courts: List<CartItem> = cart.items
            val enabledPoint = cart.bonusEnabled
            val code = cart.promocode
            val data = cart.bonuses
            val price = cart.summary
            val promocode = price.totalCost
            adapter.submitList(courts)
            fragment.binding.textViewTotalCost.setText(promocode)
            val deliveryCost = price.deliveryCost
            val certificate = price.certificate
            val discount = price.discount
            val discountPromo = price.discountPromo
            // The raw text is kept only when digitsOnly() of it parses to an Int above zero; "0",
            // a blank result or a number too big for Int gives null or 0 from toIntOrNull, so the
            // free-delivery string is shown instead.
            val deliveryCost1 = if ((deliveryCost.digitsOnly().toIntOrNull() ?: 0) > 0) {
                deliveryCost
            } else {
                fragment.getString(R.string.shopping_cart_delivery_free)
            }
            fragment.binding.textViewDeliveryCost.setText(deliveryCost1)
            val delivery = cart.delivery.joinToString(separator = "\n")
            fragment.binding.textViewDelivery.setText(delivery)
            fragment.binding.textViewTotalPayable.setText(price.totalPayable)
            if (cart.promoEnabled) {
                fragment.binding.editTextPromoCode.clearFocus()
                hideKeyboard(fragment, null)
            }
            // Child 1 of the switcher shows once a promo code is applied and child 0 otherwise,
            // while the applied-code text is still formatted even with a blank code.
            fragment.binding.switcherPromoCode.displayedChild = if (code.isNotBlank()) 1 else 0
            fragment.binding.textViewAppliedPromoCode.text = fragment.getString(R.string.applied_promo_code, code)
            val promoDiscount = discountPromo.digitsOnly().toFloatOrNull() ?: 0F
            // Base sum for the percentage: cost sum, else total cost, else zero
            val baseCost = price.costSum.ifBlank { null } ?: promocode.ifBlank { null } ?: "0"
            val baseCostValue = baseCost.digitsOnly().toFloatOrNull() ?: 0F
            // Promo discount over base cost times 100, rounded: 150 over 1000 shows 15, and 100
            // over 300 gives 33.33 and so 33; a zero base shows 0 instead of dividing by zero.
            fragment.binding.textViewPromoCodeDiscount.text = fragment.getString(
                R.string.promo_code_discount,
                if (baseCostValue > 0F) (promoDiscount / baseCostValue * 100).roundToInt() else 0
            )
            fragment.binding.buttonPromoCode.setOnClickListener(
                StoreClickListener(
                    4,
                    fragment,
                    cart
                )
            )
            // Clears an invalid-code error left on the input by an earlier Failure.
            fragment.binding.inputLayoutPromoCode.isErrorEnabled = false
            // 0 and 8 are View.VISIBLE and View.GONE, so each label and value pair is hidden while
            // its text is blank.
            fragment.binding.textViewDiscount.setVisibility(if (discount.isNotBlank()) 0 else 8)
            fragment.binding.textViewDiscountValue.setVisibility(if (discount.isNotBlank()) 0 else 8)
            fragment.binding.textViewDiscountValue.text = discount
            fragment.binding.textViewCertificate.setVisibility(if (certificate.isNotBlank()) 0 else 8)
            fragment.binding.textViewCertificateValue.setVisibility(if (certificate.isNotBlank()) 0 else 8)
            fragment.binding.textViewCertificateValue.text = certificate
            fragment.binding.textViewPromocode.setVisibility(if (discountPromo.isNotBlank()) 0 else 8)
            fragment.binding.textViewPromocodeValue.setVisibility(if (discountPromo.isNotBlank()) 0 else 8)
            fragment.binding.textViewPromocodeValue.text = discountPromo
            fragment.binding.textViewPointsEnabled.text = fragment.resources.getQuantityString(
                R.plurals.points_enabled,
                data.total,
                data.total
            )
            // Points can be paid only when bonuses are enabled and some are available; otherwise
            // the bonus message fills this row and the switch stays disabled.
            fragment.binding.textViewPointsCanPay.text = if (enabledPoint && data.available > 0) {
                fragment.resources.getQuantityString(
                    R.plurals.points_can_pay,
                    data.available,
                    data.available
                )
            } else {
                data.message
            }
            fragment.binding.switchPoints.isEnabled =
                enabledPoint && data.available > 0
            // The bar's max is set only while fragment.maxPoints is null; maxPoints is assigned
            // further down, so later emissions keep the first max.
            if (fragment.maxPoints == null) {
                fragment.binding.seekBarPoints.max = data.available
                fragment.binding.seekBarPoints.progress = data.available
            }
            fragment.binding.textViewPointsMessage.text = data.message
            // A blank code leaves the input untouched, so text the user typed is not cleared.
            if (code.isNotBlank()) {
                fragment.binding.editTextPromoCode.setText(code)
            }
            // Keeps the switch in step with the current points: above zero checks it and shows
            // groupPoints, zero or less unchecks it, and a switch that already matches is left
            // alone.
            if (data.current > 0 && !fragment.binding.switchPoints.isChecked) {
                fragment.binding.switchPoints.isChecked = true
                fragment.binding.groupPoints.visibility = 0
            }
            if (data.current <= 0 && fragment.binding.switchPoints.isChecked) {
                fragment.binding.switchPoints.isChecked = false
            }
            // Progress always ends at the current points, overriding the available value set above
            // on the first pass.
            fragment.binding.seekBarPoints.progress = data.current
            fragment.binding.textViewPointsCount.setText(data.current.toString())
            fragment.maxPoints = data.available
            val text = data.details
            val text2 = text?.title
            val title = if (text2 == null) "" else text2
            fragment.promocodeText = title
            val text3 = text?.text
            val text4 = if (text3 == null) "" else text3
            fragment.pointsText = text4
            // Payment types go to the fragment's view model, not the one passed to this observer.
            val paymentViewModel = fragment.viewModel
            val paymentTypes: List<PaymentType> = cart.paymentType
            paymentViewModel.updatePaymentTypes(paymentTypes)
        } else if (state is Resource.Idle) {
        } else {
            throw NoWhenBranchMatchedException()
        }
        if (!isLoading1) {
            if (state is Resource.Failure) {
                val error = (state as Resource.Failure).error
                // A failed request is logged with its status code and message, and the promo-code
                // input shows the invalid-code error with focus and keyboard dismissed.
                fragment.binding.progressView.f()
                val statusCode = error.statusCode
                val message = error.message
                viewModel.logCheckoutError(statusCode, message)
                fragment.binding.inputLayoutPromoCode.error =
                    fragment.getString(R.string.promo_code_invalid)
                fragment.binding.editTextPromoCode.clearFocus()
                hideKeyboard(fragment, null)
            } else if (state is Resource.Success) {
            } else if (state is Resource.Idle) {
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

}
