/*
 * Shows the screen that asks for the current password, with the bottom navigation bar hidden. The
 * wiring happens in restoreState, since initViews is empty. There the screen focuses the field,
 * opens the keyboard and enables Next by input length. Next navigates to the new-password screen
 * with the typed text and the bottomNavigationStack received in its own arguments. The view model
 * is only used as a source of navigation commands.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword

import android.os.Bundle

import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.dornedex.R
import com.dornedex.databinding.FragmentOldPasswordBinding
import com.dornedex.extensions.showKeyboard

class OldPasswordFragment : OldPasswordBaseFragment(R.layout.fragment_old_password) {

    override val destinationId = R.id.oldPasswordFragment
    val navArgs: OldPasswordFragmentArgs by navArgs()
    val viewModel: OldPasswordViewModel by viewModels()
    override val binding: FragmentOldPasswordBinding by viewBinding(FragmentOldPasswordBinding::bind)
    override fun shouldShowBottomNav(): Boolean = false

    override fun initViews() {}

    override fun observeData() {
        observeNavigationCommands(viewModel)
    }

    override fun restoreState(bundle: Bundle?) {
        with(binding){
            editTextPassword.requestFocus()
            // The field is focused first, so the keyboard opens for the field the user types into.
            showKeyboard(editTextPassword)
            // The toolbar arrow goes through the activity's back dispatcher, the same path a
            // system back press takes.
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // "Next" is only available once at least 6 characters were entered
            editTextPassword.doAfterTextChanged { text ->
                buttonViewNext.isEnabled = (text?.length ?: 0) >= 6
            }
            // The text is read from the field at click time. Since Next is disabled below six
            // characters, the string sent on is at least six characters long.
            buttonViewNext.setOnClickListener {
                findNavController().navigate(
                    ActionOldPasswordFragmentToNewPasswordFragment(
                        bottomNavigationStack = navArgs.bottomNavigationStack,
                        oldPassword = editTextPassword.text.toString()
                    )
                )
            }
            // Back presses here pop this screen off the navigation back stack.
            setBackPressCallback { findNavController().popBackStack() }
        }
    }

}
