/*
 * Runs the phone-entry step: it builds the screen, sends the user's input and clicks to
 * EnterPhoneViewModel, and redraws from that model's flows. A country picked in the countries
 * dialog comes back through a fragment result listener. Phone edits and the next button go through
 * handler objects that hold this fragment. The view model's state sets the button, phone code and
 * mask. Each eventFlow2 result either saves a resend deadline and submits, or shows an error, and
 * navArgs.launchStrategy changes which views appear.
 */
package com.dornedex.presentation.auth.enterphone

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.maps.ViewClickDispatcher
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentEnterPhoneBinding
import com.dornedex.ActionGlobalCountriesDialogFragment
import com.dornedex.extensions.clickableText
import com.dornedex.presentation.base.NavigationCommand

class EnterPhoneFragment : EnterPhoneHiltFragment(R.layout.fragment_enter_phone) {

    override val destinationId: Int = R.id.enterPhoneFragment

    val navArgs by navArgs<EnterPhoneFragmentArgs>()

    val viewModel by viewModels<EnterPhoneViewModel>()

    override val binding by viewBinding(FragmentEnterPhoneBinding::bind)

    override fun setupBeforeCreate() {
        // The listener is registered in setupBeforeCreate so it exists before the dialog can
        // return, and the key must match the one the result is set under.
        setFragmentResultListener("select_country_request_code") { _, bundle ->
            viewModel.onCountrySelected(bundle)
        }
    }

    override fun restoreState(bundle: Bundle?) {
        with(binding) {
            toolbarEnterPhone.setNavigationOnClickListener {
                viewModel.navigateWith()
            }
            // terms & politics text
            val terms = buildSpannedString {
                appendLine(getString(R.string.enter_phone_policy))
                append(" ")
                append(
                    getString(R.string.enter_phone_policy_underline).clickableText(
                        context = requireContext()
                    ) {
                        viewModel.openPrivacyPolicy()
                    }
                )
                append(" и ")
                append(
                    getString(R.string.user_agreement).clickableText(
                        context = requireContext()
                    ) {
                        viewModel.openTermsOfUse()
                    }
                )
            }
            textViewEnterPolicy.apply {
                // LinkMovementMethod is what passes taps to the clickable spans, the zero mask
                // keeps automatic linking off, and the SPANNABLE buffer keeps the spans.
                movementMethod = LinkMovementMethod.getInstance()
                autoLinkMask = 0
            }.setText(terms, TextView.BufferType.SPANNABLE)

            with(viewPhoneTextField) {
                // launch country selection
                setOnPhoneCodeClickListener {
                    // The dialog action gets a null argument and is wrapped in a
                    // NavigationCommand, so the move happens only while observeNavigationCommands
                    // is collecting.
                    val action = ActionGlobalCountriesDialogFragment(null)
                    viewModel.navigate(NavigationCommand.ToCommand(action))
                }
                setOnPhoneChangedListener(PhoneInputChangeHandler(this@EnterPhoneFragment))
            }

            // submit phone form
            buttonViewNext.setOnClickListener(SendPhoneClickListener(this@EnterPhoneFragment))

            // Only CHANGE_PHONE also hides the policy text and relabels the button
            // for changing the phone. Other strategies keep the default layout.
            when (navArgs.launchStrategy) {
                // CHECK_CODE only hides the mail login link and keeps the policy text and default
                // button label.
                PhoneLaunchStrategy.CHECK_CODE -> {
                    textViewLoginMail.isGone = true
                }
                PhoneLaunchStrategy.CHANGE_PHONE -> {
                    textViewLoginMail.isGone = true
                    textViewEnterPolicy.isVisible = false
                    buttonViewNext.text = getString(R.string.change_phone)
                }
                else -> Unit
            }

            textViewLoginMail.setOnClickListener(ViewClickDispatcher(this@EnterPhoneFragment, 2))
        }
        // Analytics fire each time restoreState runs.
        viewModel.viewAnalytic()
    }

    override fun initViews() {
        // nothing to init
    }

    override fun observeData() {
        // Without this, navigate calls from the listeners above would have no effect.
        observeNavigationCommands(viewModel)
        with(viewModel) {
            // update button & mask states
            state.observeFlow { state ->
                with(binding) {
                    // The button stays disabled until the state says the phone is valid.
                    buttonViewNext.isEnabled = state.isPhoneValid
                    viewPhoneTextField.phoneCode = state.phoneCode
                    viewPhoneTextField.setMask(state.phoneMask)
                }
            }
            // response result handler
            eventFlow2.observeFlow { result ->
                binding.buttonViewNext.setResult(result)
                when (result) {
                    is Resource.Success -> {
                        val body = result.data
                        with(viewModel) {
                            // Built from state at the moment of success, so code 7 and number
                            // 9001234567 give "+79001234567". A null body gives a timeout of 0L
                            // for both calls.
                            val phone = "+${state.value.phoneCode}${state.value.phoneNumber}"
                            authRepository.saveResendDeadline(body?.timeout ?: 0L, phone)
                            submitPhone(navArgs.bottomNavigationStack, body?.timeout ?: 0L, navArgs.launchStrategy)
                        }
                    }
                    is Resource.Failure -> {
                        binding.viewPhoneTextField.apply {
                            // The error is enabled before the message is set, so the failure text
                            // shows under the field.
                            setErrorEnabled(true)
                            error = result.error.message
                        }
                    }
                    Resource.Idle -> Unit
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    /**
     * This screen always hides the bottom navigation.
     */
    override fun shouldShowBottomNav() = false

    companion object
}
