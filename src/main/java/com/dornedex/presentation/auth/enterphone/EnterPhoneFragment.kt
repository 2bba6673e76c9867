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
import com.dornedex.data.model.base.Resource
import com.dornedex.databinding.FragmentEnterPhoneBinding
import com.dornedex.extensions.clickableSpannedString

class EnterPhoneFragment : EnterPhoneHiltFragment(R.layout.fragment_enter_phone) {

    override val destinationId: Int = R.id.enterPhoneFragment

    val navArgs by navArgs<EnterPhoneFragmentArgs>()

    val viewModel by viewModels<EnterPhoneViewModel>()

    override val binding by viewBinding(FragmentEnterPhoneBinding::bind)

    override fun setupBeforeCreate() {
        // Registered before the view exists so a country picked on the selection screen is
        // delivered when returning here. The request key must match the one that screen uses for
        // its result.
        setFragmentResultListener("select_country_request_code") { _, bundle ->
            viewModel.onCountrySelected(bundle)
        }
    }

    override fun restoreState(bundle: Bundle?) {
        with(binding) {
            toolbarEnterPhone.setNavigationOnClickListener {
                viewModel.sendCoroutine { navigateBack(bindTargetFragment) }
            }
            // terms & politics text
            val terms = buildSpannedString {
                appendLine(getString(R.string.enter_phone_policy))
                append(" ")
                append(
                    clickableSpannedString(
                        text = getString(R.string.enter_phone_policy_underline),
                        context = requireContext()
                    ) {
                        viewModel.sendCoroutine { openPrivacyPolicy() }
                    }
                )
                append(" и ")
                append(
                    clickableSpannedString(
                        text = getString(R.string.user_agreement),
                        context = requireContext()
                    ) {
                        viewModel.sendCoroutine { openTermsOfUse() }
                    }
                )
            }
            textViewEnterPolicy.apply {
                // Without LinkMovementMethod the clickable spans never receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                // Keeps setText from running auto-linking over the text, so the custom clickable
                // spans stay as built.
                autoLinkMask = 0
            }.setText(terms, TextView.BufferType.SPANNABLE)

            with(viewPhoneTextField) {
                // launch country selection
                setOnPhoneCodeClickListener {
                    viewModel.sendCoroutine {
                        val action = EnterPhoneFragmentDirections.actionEnterPhoneFragmentToSelectCountryFragment(View.NO_ID)
                        navigate(action)
                    }
                }
                setOnPhoneChangedListener(PhoneInputChangeHandler(this@EnterPhoneFragment))
            }

            // submit phone form
            buttonViewNext.setOnClickListener(SendPhoneClickListener(this@EnterPhoneFragment))

            // Only LAUNCH_WITH_ROOT_NAV_GRAPH also hides the policy text and relabels the button
            // for changing the phone. Other strategies keep the default layout.
            when (navArgs.launchStrategy) {
                AuthLaunchStrategy.LAUNCH_THEN_EXIT_APP -> {
                    textViewLoginMail.isGone = true
                }
                AuthLaunchStrategy.LAUNCH_WITH_ROOT_NAV_GRAPH -> {
                    textViewLoginMail.isGone = true
                    textViewEnterPolicy.isVisible = false
                    buttonViewNext.text = getString(R.string.change_phone)
                }
                else -> Unit
            }

            textViewLoginMail.setOnClickListener {
                viewModel.sendCoroutine { navigateBack(bindTargetFragment) }
            }
        }
        viewModel.viewAnalytic()
    }

    override fun initViews() {
        // nothing to init
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        with(viewModel) {
            // update button & mask states
            observeFlow(state) { state ->
                with(binding) {
                    // The next button stays disabled until the state reports a valid phone.
                    buttonViewNext.isEnabled = state.isPhoneValid
                    viewPhoneTextField.setPhoneCode(state.phoneCode)
                    viewPhoneTextField.setMask(state.phoneMask)
                }
            }
            // response result handler
            observeFlow(eventFlow) { result ->
                binding.buttonViewNext.setResult(result)
                when (result) {
                    is Resource.Success -> {
                        val body = result.data
                        with(viewModel) {
                            // Built from the current state, e.g. code "7" and number "1234567890"
                            // give "+71234567890".
                            val phone = "+${state.value.phoneCode}${state.value.phoneNumber}"
                            // The timeout and phone are saved before submitPhone navigates away.
                            authRepository.saveCodeRequest(body.timeout, phone)
                            submitPhone(navArgs.bottomNavigationStack, body.timeout, navArgs.launchStrategy)
                        }
                    }
                    is Resource.Failure -> {
                        binding.viewPhoneTextField.apply {
                            // The error is enabled before it is set so the failure message is
                            // shown under the field.
                            isErrorEnabled = true
                            error = result.error.message
                        }
                    }
                    // Idle and Loading only pass through setResult on the button above.
                    Resource.Idle -> Unit
                    Resource.Loading -> Unit
                }
            }
        }
    }

    override fun shouldShowBottomNav() = false

    companion object
}
