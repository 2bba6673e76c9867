/*
 * Hosts the new password step of the change password flow. restoreState wires the back arrow, a
 * text watcher that controls the Next button, and a click listener that submits the change.
 * observeData then reacts to the view model's result, either moving on to the success screen or
 * showing the error under the field. The old password and the bottom navigation stack arrive as
 * navigation arguments.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentNewPasswordBinding
import com.dornedex.presentation.base.NavigationCommand

class NewPasswordFragment : NewPasswordBaseFragment(R.layout.fragment_new_password) {
    override val binding by viewBinding(FragmentNewPasswordBinding::bind)
    val viewModel by viewModels<NewPasswordViewModel>()
    override val destinationId: Int = R.id.newPasswordFragment
    /**
     * The arguments must hold oldPassword and bottomNavigationStack; otherwise
     * NewPasswordFragmentArgs.fromBundle throws when they are first read.
     */
    val args by navArgs<NewPasswordFragmentArgs>()

    override fun initViews() = Unit

    override fun shouldShowBottomNav(): Boolean = false

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.run {
            toolbar.setNavigationOnClickListener {
                // Does nothing if the fragment's view no longer exists.
                view?.let { Navigation.findNavController(it).navigateUp() }
            }

            editTextPassword.addTextChangedListener(PasswordTextWatcher(binding))

            // The listener reads args and viewModel from this fragment when the button is clicked,
            // not when the listener is set up.
            buttonViewNext.setOnClickListener(ChangePasswordClickListener(this@NewPasswordFragment, binding))
        }
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        // Loading and Idle leave the screen unchanged. Success opens the confirmation screen, and
        // Failure shows the error under the password field.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    result.data

                    // Passed unchanged to the success screen, so that screen receives the same
                    // bottom navigation stack.
                    val bottomNavigationStack = args.bottomNavigationStack
                    viewModel.navigate(
                        NavigationCommand.ToCommand(
                            ActionNewPasswordFragmentToSuccessChangeFragment(bottomNavigationStack),
                        ),
                    )
                }
                is Resource.Failure -> {
                }
                is Resource.Idle -> {
                }
            }

            // Only Failure has an effect in this second check.
            if (result !is Resource.Loading) {
                when (result) {
                    is Resource.Failure -> binding.textInputLayoutPassword.error = result.error.message
                    is Resource.Success -> {
                    }
                    is Resource.Idle -> {
                    }
                    else -> Unit
                }
            }
        }
    }
}
