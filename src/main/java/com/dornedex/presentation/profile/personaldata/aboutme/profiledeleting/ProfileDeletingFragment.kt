/*
 * Screen for deleting the user's profile, with the bottom navigation hidden. Taps on back and
 * delete, and the system back press, are forwarded to the view model. observeData attaches the
 * navigation command observer and two result observers, one for deleteResult and one for profile.
 * Each observer receives this fragment and the view model, so it can update the state flipper and
 * snackbar here and call back into the view model.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import android.os.Bundle
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentProfileDeletingBinding

class ProfileDeletingFragment : HiltProfileDeletingFragment(R.layout.fragment_profile_deleting) {

    override val destinationId: Int = R.id.profileDeletingFragment

    override fun shouldShowBottomNav(): Boolean = false

    val viewModel: ProfileDeletingViewModel by viewModels()

    override val binding: FragmentProfileDeletingBinding by viewBinding(FragmentProfileDeletingBinding::bind)

    override fun initViews() {}

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            imageViewNavigateBack.setOnClickListener { viewModel.onBackClick() }
            buttonDelete.setOnClickListener { viewModel.deleteProfile() }

            // The screen starts in the content state, so the delete button shows before any result
            // arrives.
            stateFlipper.showContent()
            setBackPressCallback { viewModel.onBackClick() }
        }
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)
            // Deletion results go to DeleteProfileResultObserver, which logs out on success.
            deleteResult.observeLiveData(DeleteProfileResultObserver(this@ProfileDeletingFragment, viewModel))
            profile.observeLiveData(SendCodeResultObserver(this@ProfileDeletingFragment, viewModel))
        }
    }
}
