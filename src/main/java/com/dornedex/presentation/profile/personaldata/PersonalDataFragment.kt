package com.dornedex.presentation.profile.personaldata

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentPersonalDataBinding

class PersonalDataFragment : BaseFragment(R.layout.fragment_personal_data) {

    /**
     * The binding class must match R.layout.fragment_personal_data, since bind is applied to the
     * view inflated from it.
     */
    override val binding by viewBinding(FragmentPersonalDataBinding::bind)

    /**
     * This is an id resource, not the layout given to the constructor; the two are separate
     * values.
     */
    override val layoutId: Int = R.id.personalDataFragment

    private val args by navArgs<PersonalDataFragmentArgs>()

    private val viewModel by viewModels<PersonalDataViewModel>()

    override fun bindViewModel() {
        attachViewModel(viewModel)
    }

    override fun setupViews(savedInstanceState: Bundle?) = with(binding) {
        toolbar.setNavigationOnClickListener { navigateUp() }
        viewAboutMe.setup(
            getString(R.string.personal_data_about_me),
            onClickListener = {
                navigate(
                    Screen.AboutMeScreen()
                )

            }
        )
        viewAddresses.setup(
            getString(R.string.personal_data_addresses),
            onClickListener = {
                navigate(
                    Screen.AddressesScreen()
                )
            }
        )
        // The analytic is sent on each setupViews call.
        viewModel.viewAnalytic()
    }

    /**
     * The screen only navigates, so there is no view model state to observe.
     */
    override fun setupObservers() = Unit
}
