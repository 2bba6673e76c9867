package com.dornedex.presentation.order.payment.success

import com.dornedex.R
import com.dornedex.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds only the injected OrderInfoResources and keeps no state of its own.
 */
@HiltViewModel
class PaymentSuccessViewModel @Inject constructor(
    val destinations: OrderInfoResources
) : BaseViewModel() {

    /** Back to the dashboard, which stays on the stack; the checkout screens above it are dropped. */
    fun onBackToDashboard() = navigateWith(R.id.dashboardFragment, false)
}
