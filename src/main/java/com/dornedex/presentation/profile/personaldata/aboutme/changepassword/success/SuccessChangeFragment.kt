/*
 * Shows the success screen after a password change and lets the user return to the about-me
 * screen. The bottomNavigationStack value received through navArgs is passed unchanged into the
 * outgoing action. The back button is wired in restoreState, since initViews is empty. observeData
 * hands the view model to observeNavigationCommands.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentSuccessChangeBinding

/**
 * Fragment shown after the password has been changed successfully
 */
class SuccessChangeFragment : SuccessChangeFragmentBase(R.layout.fragment_success_change) {
    val isTopLevel = true

    override val binding by viewBinding(FragmentSuccessChangeBinding::bind)

    override val destinationId: Int
        get() = R.id.successChangeFragment

    /**
     * Reading navArgs throws IllegalArgumentException if the arguments lack bottomNavigationStack
     * or hold null for it.
     */
    internal val navArgs by navArgs<SuccessChangeFragmentArgs>()
    internal val viewModel: SuccessChangeViewModel by viewModels()

    override fun initViews() {}
    fun getViewBinding() = binding

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.buttonBack.setOnClickListener {
            findNavController().navigate(ActionSuccessChangeFragmentToAboutMeFragment(navArgs.bottomNavigationStack))
        }
    }

    override fun observeData() = observeNavigationCommands(viewModel)
}
