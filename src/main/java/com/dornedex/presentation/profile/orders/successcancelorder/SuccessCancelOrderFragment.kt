/*
 * Screen shown after an order is cancelled, with the bottom navigation visible. observeData
 * subscribes to the view model's navigation commands, so a call to navigateToProfile moves this
 * fragment to the profile screen. restoreState wires the action text's click listener and the
 * back-press callback, then plays a key-press haptic.
 */
package com.dornedex.presentation.profile.orders.successcancelorder

import android.os.Bundle
import android.view.HapticFeedbackConstants

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornedex.R
import com.dornedex.data.preferences.LambdaDispatcher
import com.dornedex.presentation.auth.enteremail.ClickActionDispatcher
import com.dornedex.databinding.FragmentSuccessCancelOrderBinding

class SuccessCancelOrderFragment : SuccessCancelOrderHiltBase(R.layout.fragment_success_cancel_order) {

    /**
     * The binding is bound to the fragment's view, so it is usable only while that view exists.
     */
    override val binding by viewBinding(FragmentSuccessCancelOrderBinding::bind)
    val viewModel by viewModels<SuccessCancelOrderViewModel>()

    fun getViewBinding(): ViewBinding = binding

    override val destinationId: Int get() = R.id.successCancelOrder

    override fun shouldShowBottomNav(): Boolean = true

    override fun initViews() {}

    override fun observeData() {
        observeNavigationCommands(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            textSuccessCancelOrderAction.setOnClickListener(ClickActionDispatcher(this@SuccessCancelOrderFragment, 6))
            setBackPressCallback(LambdaDispatcher<Unit>(this@SuccessCancelOrderFragment, 7))
            // This runs on every restoreState call, so the haptic fires again each time the screen
            // is restored.
            root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

}
