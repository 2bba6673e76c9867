/*
 * Handles the payment submit tap: prepares the fragment, shows the loading state, creates the
 * order with the entered phone number, then logs analytics and resets the activity view model's
 * state.
 */
package com.dornedex.presentation.order.payment

import android.view.View
import com.dornedex.data.model.ModelSerializerSupplier
import com.dornedex.presentation.mainactivity.MainActivityViewModel

class PaymentSubmitClickListener(private val fragment: PaymentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {

        fragment.prepareForSubmit()
        fragment.setupFlipper(ModelSerializerSupplier(12))
        // Swaps the toolbar's navigation action before the order starts.
        fragment.binding.toolbar.setNavigationOnClickListener(PaymentNavigationClickListener())
        fragment.binding.stateViewFlipper.setStateLoading(true)
        fragment.viewModel.createOrder(
            fragment.binding.phoneInput.text.toString()
        )

        fragment.viewModel.orderProgressAnalytic()
        (fragment.activityViewModel.value as MainActivityViewModel).resetState()
    }
}
