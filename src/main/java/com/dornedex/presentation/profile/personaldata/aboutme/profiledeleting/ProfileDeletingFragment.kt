package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import android.os.Bundle
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentProfileDeletingBinding
import com.dornedex.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileDeletingFragment : BaseFragment<FragmentProfileDeletingBinding>(R.layout.fragment_profile_deleting) {

    /**
     * Reported through getDestinationId so the base class can tell which navigation graph entry
     * this screen is.
     */
    private val destinationId: Int = R.id.profileDeletingFragment

    override val shouldShowBottomNav = false

    private val viewModel: ProfileDeletingViewModel by viewModels()

    override val binding: FragmentProfileDeletingBinding by viewBinding(FragmentProfileDeletingBinding::bind)

    override fun initToolbar() {}

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            imageViewNavigateBack.setOnClickListener { viewModel.onBackClick() }
            buttonDelete.setOnClickListener { viewModel.deleteProfile() }

            // The screen opens straight on its content. Both observers switch back to content on
            // failure so the delete button can be pressed again.
            stateFlipper.showContent()
            setBackPressCallback { discardChanges() }
        }
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)
            // A delete success only asks the view model to log out; this screen does not navigate
            // from here.
            observeLiveData(deleteResult, DeleteProfileResultObserver(this@ProfileDeletingFragment, viewModel))
            // profile carries a SendCodeResponse, so this observer handles the guest-token result
            // that ends on the profile screen.
            observeLiveData(profile, SendCodeResultObserver(this@ProfileDeletingFragment, viewModel))
        }
    }

    override fun getDestinationId(): Int {
        return destinationId
    }
}
