/*
 * Drives a two-state restore screen: an email form (groupEmail) and a success view (groupSuccess).
 * Back press, the toolbar arrow and the back button share one rule: leave the screen from the
 * email form, otherwise return to the email form with the button re-enabled and labelled continue.
 * The next button sends the email from the form, or clears it and leaves from the success view.
 * Restore results from the view model go to a UiEventHandler.
 */
package com.dornedex.presentation.auth.restore

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentRestorePasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestorePasswordFragment : RestorePasswordHiltFragment(R.layout.fragment_restore_password) {
    override fun shouldShowBottomNav() = false
    override val binding by viewBinding(FragmentRestorePasswordBinding::bind)
    val viewModel: RestorePasswordViewModel by viewModels()

    override val destinationId = R.id.restorePasswordFragment

    val args by navArgs<RestorePasswordFragmentArgs>()

    override fun observeData() {
        observeNavigationCommands(viewModel)
        // Every result event the view model posts is handed to the handler's invoke.
        viewModel.result.observeLiveData(UiEventHandler(this, 0)::invoke)
    }

    override fun initViews() {
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.run {
            activity?.let {
                // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view
                // is destroyed and not added twice on recreation.
                it.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    // Visibility of groupEmail is the only record of which state the screen is in.
                    when {
                        groupEmail.isVisible -> {
                            findNavController().navigateUp()
                        }
                        else -> {
                            groupEmail.isVisible = true
                            groupSuccess.isVisible = false
                            buttonViewNext.apply {
                                isEnabled = true
                                text = getString(R.string.continuee)
                            }
                        }
                    }
                }
                // Same rule as the system back press above, so both exits behave alike.
                toolbar.setNavigationOnClickListener {
                    when {
                        groupEmail.isVisible -> {
                            findNavController().navigateUp()
                        }
                        else -> {
                            groupEmail.isVisible = true
                            groupSuccess.isVisible = false
                            buttonViewNext.apply {
                                isEnabled = true
                                text = getString(R.string.continuee)
                            }
                        }
                    }
                }
            }
            editTextEmail.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Any edit clears the error shown on the field.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    textInputLayoutEmail.isErrorEnabled = false
                    // Blank text, such as "  ", or null keeps the button disabled.
                    buttonViewNext.isEnabled = s?.isNotBlank() ?: false
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            buttonViewBack.setOnClickListener {
                when {
                    groupEmail.isVisible -> {
                        findNavController().navigateUp()
                    }
                    else -> {
                        groupEmail.isVisible = true
                        groupSuccess.isVisible = false
                        buttonViewNext.apply {
                            isEnabled = true
                            text = getString(R.string.continuee)
                        }
                    }
                }
            }
            buttonViewNext.setOnClickListener {
                when {
                    groupEmail.isVisible -> {
                        // The email is sent as typed, without trimming.
                        viewModel.restorePassword(editTextEmail.text.toString())
                    }
                    else -> {
                        binding.run {
                            // Clearing the field before leaving means no earlier email remains in
                            // it.
                            textInputLayoutEmail.editText?.text?.clear()
                            findNavController().navigateUp()
                        }
                    }
                }
            }
        }
        // Tracked each time restoreState runs, that is on every view creation.
        viewModel.viewAnalytic()
    }
}
