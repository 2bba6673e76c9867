/*
 * Shows the screen reached after a successful order rating, with the bottom navigation visible. A
 * tap on its link is handed to the view model, and the navigation commands that view model emits
 * are observed.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import android.os.Bundle
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentSuccessRateOrderBinding

class RateOrderSuccessFragment :
    RateOrderSuccessFragmentBase(R.layout.fragment_success_rate_order) {

    val viewModel: RateOrderViewModel2 by viewModels()
    override val binding: FragmentSuccessRateOrderBinding by viewBinding(FragmentSuccessRateOrderBinding::bind)
    private val hasRetainedState = true
    override val destinationId = R.id.rateOrderSuccessFragment

    /**
     * hasRetainedState is always true, so this always returns true.
     */
    override fun shouldShowBottomNav() = hasRetainedState

    override fun initViews() {
    }

    /**
     * The link listener is set here, since initViews is empty; each call attaches it to the
     * current binding.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            textViewRateOrderSuccessLink.setOnClickListener { viewModel.onLinkClick() }
        }
    }

    override fun observeData() = observeNavigationCommands(viewModel)
}
