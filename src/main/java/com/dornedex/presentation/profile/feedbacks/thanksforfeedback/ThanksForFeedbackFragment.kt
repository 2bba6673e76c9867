package com.dornedex.presentation.profile.feedbacks.thanksforfeedback

import android.os.Bundle
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentThanksForFeedbackBinding

class ThanksForFeedbackFragment
    : ThanksForFeedbackFragmentBase(R.layout.fragment_thanks_for_feedback) {

    override fun shouldShowBottomNav(): Boolean = true
    override val destinationId: Int = R.id.thanksForFeedback

    private val viewModel: ThanksForFeedbackViewModel by viewModels()

    override val binding: FragmentThanksForFeedbackBinding by viewBinding(FragmentThanksForFeedbackBinding::bind)

    override fun observeData() {
        observeNavigationCommands(viewModel)
    }

    // The action text and the back press both go back to the profile tab, so the two ways out of
    // this screen behave the same.
    override fun restoreState(savedInstanceState: Bundle?) {
        binding.textThanksForFeedbackAction.setOnClickListener { viewModel.navigateWith(R.id.profileFragment, false) }
        setBackPressCallback { viewModel.navigateWith(R.id.profileFragment, false) }
    }

    override fun initViews() {
        // nothing to initialize
    }
}
