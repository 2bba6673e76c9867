/*
 * Collects an email and password for sign-in and sends every screen exit and link tap through the
 * view model's navigation commands. observeData connects the view model's navigation commands and
 * its two result streams to handler objects. restoreState attaches all listeners to the binding
 * and builds the policy text. Two text watchers apply one button-enabling rule, each starting from
 * a different field, so whichever field changes last decides. onStop clears the view model's
 * email-auth flag.
 */
package com.dornedex.presentation.auth.enteremail

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.dornedex.R
import com.dornedex.databinding.FragmentEnterEmailBinding
import com.dornedex.extensions.clickableText
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import by.kirich1409.viewbindingdelegate.viewBinding

class EnterEmailFragment : EnterEmailHiltFragment(R.layout.fragment_enter_email) {

    /**
     * Supplies bottomNavigationStack, which is passed unchanged to the restore-password action.
     */
    val args by navArgs<EnterEmailFragmentArgs>()
    override val destinationId: Int = R.id.enterEmailFragment
    val viewModel: EnterEmailViewModel by viewModels()
    override val binding: FragmentEnterEmailBinding by viewBinding { FragmentEnterEmailBinding.bind(requireView()) }
    override fun shouldShowBottomNav(): Boolean = false


    override fun initViews() {}

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)
            authResult.observeLiveData(EnterEmailResultObserver(this@EnterEmailFragment, this))
            profileResult.observeLiveData(ResultHandler(0, this, this@EnterEmailFragment))
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // Toolbar navigation and the system back callback set on the later line both call
            // navigateWith() with no arguments, so the two exits behave the same.
            toolbar.setNavigationOnClickListener { viewModel.navigateWith() }
            editTextEmail.addTextChangedListener(EmailTextWatcher(this))
            editTextPassword.addTextChangedListener(PasswordTextWatcher(this))
            textViewRestorePassword.setOnClickListener {
                viewModel.navigate(NavigationCommand.ToCommand(ActionEnterEmailFragmentToRestorePasswordFragment(args.bottomNavigationStack)))
            }
            // Submit handling is a separate listener that gets this binding and the fragment.
            buttonViewNext.setOnClickListener(EmailSubmitClickListener(this, this@EnterEmailFragment))
        }
        binding.textViewEnterPolicy.applyClickableText()
        setBackPressCallback { viewModel.navigateWith() }
        viewModel.launchCoroutine { viewModel.viewAnalytic() }
    }

    fun navigateToProfile() {
        viewModel.navigate(
            NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_enterEmailFragment_to_profile_graph))
        )
    }

    override fun onStop() {
        // Runs before super.onStop, so the flag is cleared every time the screen stops, whether
        // the user leaves forward or back.
        viewModel.setAuthByEmail(false)
        super.onStop()
    }


    private fun TextView.applyClickableText() {
        // Lets the tappable spans appended below respond to touches.
        movementMethod = LinkMovementMethod.getInstance()
        // The built text is the policy line, a line break and a space, then the first link, the
        // joining word, and the second link.
        val ss = SpannableStringBuilder(getString(R.string.enter_phone_policy))
        ss.append("\n")
        ss.append(" ")
        ss.append(
            getString(R.string.enter_phone_policy_underline)
                .clickableText(requireContext()) { viewModel.navigate(viewModel.destinations.buildFaqDetail(PRIVACY_POLICY_FAQ_ID)) }
        )
        ss.append(" и ")
        ss.append(
            getString(R.string.user_agreement)
                .clickableText(requireContext()) { viewModel.navigate(viewModel.destinations.buildFaqDetail(USER_AGREEMENT_FAQ_ID)) }
        )
        // Turns off automatic link detection, and SPANNABLE keeps the appended spans when the text
        // is set.
        setAutoLinkMask(0)
        setText(ss, TextView.BufferType.SPANNABLE)
    }

    companion object {
        // The remote config's default theme ids (RemoteConfigRepositoryImpl).
        private const val PRIVACY_POLICY_FAQ_ID = 77
        private const val USER_AGREEMENT_FAQ_ID = 74

        /**
         * Each watcher reads the other field from the binding at change time. For example, with a
         * non-blank email, a five-character password leaves the button disabled and a sixth
         * character enables it.
         */
        private class EmailTextWatcher(private val binding: FragmentEnterEmailBinding) : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = with(binding) {
                // Each edit clears any earlier error shown on this field.
                textInputLayoutEmail.isErrorEnabled = false
                // Enables the button only when this email is non-blank and the password has at
                // least 6 characters; whitespace-only email counts as blank.
                buttonViewNext.isEnabled = !s.isNullOrBlank() && (editTextPassword.text?.length ?: 0) >= 6
            }
        }

        private class PasswordTextWatcher(private val binding: FragmentEnterEmailBinding) : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = with(binding) {
                // Each password edit clears any earlier error shown on the password field.
                textInputLayoutPassword.isErrorEnabled = false
                // The password needs at least 6 characters and a non-blank email
                buttonViewNext.isEnabled = (s?.length ?: 0) >= 6 && !editTextEmail.text.isNullOrBlank()
            }
        }

    }

}
