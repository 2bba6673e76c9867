/*
 * Shows the confirmation screen after a store rating. It reads from its navigation arguments which
 * bottom-navigation tab the flow began on. The action tap and the system back press both run the
 * same return path, which asks the view model to navigate.
 */
package com.dornedex.presentation.profile.stores.rate.success

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornedex.R
import com.dornedex.databinding.FragmentSuccessRateBinding

class SuccessRateFragment : SuccessRateFragmentBase(R.layout.fragment_success_rate) {
    override fun shouldShowBottomNav(): Boolean = true

    override val binding by viewBinding(FragmentSuccessRateBinding::bind)

    override val destinationId: Int = R.id.successRateFragment

    val viewModel: SuccessRateViewModel by viewModels()

    val args by navArgs<SuccessRateFragmentArgs>()
    override fun observeData() {
        observeNavigationCommands(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // "DASHBOARD" shows the dashboard label, while "PROFILE" and any other value show the
            // profile label.
            textViewAction.setText(
                when (args.bottomNavigationStack) {
                    "DASHBOARD" -> R.string.back_to_dashboard
                    "PROFILE" -> R.string.back_to_profile
                    else -> R.string.back_to_profile
                }
            )
            textViewAction.setOnClickListener { navigateAfterSuccess() }
            // Back goes through the same path as the button, so both lead to the same destination.
            setBackPressCallback { navigateAfterSuccess() }
        }
    }

    override fun initViews() {}

    // Goes back to the bottom navigation tab the rating was opened from
    fun navigateAfterSuccess() {
        if (args.bottomNavigationStack == "DASHBOARD") {
            viewModel.navigateWith(R.id.dashboardFragment, false)
        } else if (args.bottomNavigationStack == "PROFILE") {
            viewModel.navigateWith(R.id.profileFragment, false)
        } else {
            // Any stack value other than the two known tabs calls navigateWith with no arguments,
            // so the destination comes from its defaults.
            viewModel.navigateWith()
        }
    }
}
