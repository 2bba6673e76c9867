/*
 * Shows the app and OS version strings exposed by AboutViewModel, and makes the toolbar's
 * navigation button pop the back stack.
 */
package com.dornedex.presentation.profile.aboutapp

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentAboutAppBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutAppFragment :
    AboutAppFragmentBase(R.layout.fragment_about_app) {

    private val viewModel: AboutViewModel by viewModels()

    /**
     * Binds to the fragment_about_app layout given to the base class constructor, so the binding
     * is usable only while the fragment's view exists.
     */
    override val binding: FragmentAboutAppBinding by viewBinding(FragmentAboutAppBinding::bind)

    override val destinationId: Int = R.id.aboutAppFragment

    override fun initViews() {
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands()
            // Both version flows hold plain strings, so each is shown as text rather than looked
            // up as a resource id.
            appVersion.observeFlow { binding.textViewAppVersion.setText(it) }
            osVersion.observeFlow { binding.textViewOsVersion.setText(it) }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // Popping returns to whichever destination opened this screen.
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            listItemYandexTos.setOnClickListener {
            }
        }
    }
}
