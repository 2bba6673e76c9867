/*
 * Shows the personal data menu, whose rows open the about-me and addresses screens. Clicks never
 * navigate directly: they hand a NavigationCommand to the view model, and observeData subscribes
 * the fragment to those commands.
 */
package com.dornedex.presentation.profile.personaldata

import android.os.Bundle
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentPersonalDataBinding
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.presentation.base.BaseFragment
import com.dornedex.presentation.base.NavigationCommand

class PersonalDataFragment : BaseFragment(R.layout.fragment_personal_data) {

    override val binding by viewBinding(FragmentPersonalDataBinding::bind)

    override val destinationId: Int = R.id.personalDataFragment

    /**
     * The view model is owned by this fragment but is built with the activity's default factory.
     */
    private val viewModel by viewModels<PersonalDataViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun observeData() {
        observeNavigationCommands(viewModel)
    }

    /**
     * savedInstanceState is never read, so listeners, labels and the analytic are set up the same
     * way on every call.
     */
    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {
        toolbar.setNavigationOnClickListener { viewModel.navigateWith() }
        viewAboutMe.setText(getString(R.string.personal_data_about_me))
        viewAboutMe.setOnClickListener {
            // ActionOnlyNavDirections carries only the destination id and passes no arguments.
            viewModel.navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.aboutMeFragment)))
        }
        viewAddresses.setText(getString(R.string.personal_data_addresses))
        viewAddresses.setOnClickListener {
            viewModel.navigate(NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.addressesFragment)))
        }
        // The analytic is sent on each restoreState call.
        viewModel.viewAnalytic()
    }

    /**
     * The screen only navigates, so there is nothing to load and no view model state to observe.
     */
    override fun initViews() = Unit
}
