/*
 * Runs the screen for entering a four-character confirmation code sent to the phone number passed
 * in the navigation arguments. restoreState wires the four code fields with text watchers that
 * move focus between them, and once the fourth field holds one character it joins the fields and
 * calls viewModel.sendCode. The three LiveData streams observed in observeData drive the rest:
 * codeResult restarts the resend countdown, profileResult stores the tokens and requests the
 * profile, and profileData saves the profile and navigates according to the launch strategy.
 * onDestroyView cancels the timer and detaches the watchers that restoreState added.
 */
package com.dornedex.presentation.auth.checkcode

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputEditText
import com.dornedex.R
import com.dornedex.maps.ViewClickDispatcher
import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.remote.response.CodeMessageResponse
import com.dornedex.data.remote.response.SendCodeResponse
import com.dornedex.databinding.FragmentEnterCodeBinding
import com.dornedex.extensions.RU_LOCALE
import com.dornedex.extensions.hideKeyboard
import com.dornedex.extensions.showKeyboard
import com.dornedex.extensions.toPlusPhone
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class CheckCodeFragment : InjectableCheckCodeFragment(R.layout.fragment_enter_code) {

    override val destinationId = R.id.checkCodeFragment

    override val binding: FragmentEnterCodeBinding by viewBinding(FragmentEnterCodeBinding::bind)

    /**
     * UTC is set so that a duration in milliseconds is formatted as plain minutes and seconds with
     * no device offset added, e.g. 75000 ms becomes "01:15".
     */
    private val timeFormat = SimpleDateFormat("mm:ss", RU_LOCALE).apply { timeZone = TimeZone.getTimeZone("UTC") }

    val navArgs by navArgs<CheckCodeFragmentArgs>()

    val viewModel by viewModels<CheckCodeViewModel>()

    @Inject
    lateinit var phoneNumberFormatUtils: PhoneNumberFormatUtils

    override fun shouldShowBottomNav(): Boolean = false

    override fun initViews() {
        // do nothing
    }


    /**
     * Filled in field order by restoreState and emptied in onDestroyView; the same order is used
     * when the code is joined before sending.
     */
    private var codeInputs: List<EditText> = listOf()

    private var inputLayouts: List<OutlinedInputLayout> = listOf()

    /**
     * Each field's watcher is kept here so that onDestroyView can remove exactly the listener it
     * added.
     */
    private val textWatchers = mutableMapOf<EditText, TextWatcher>()

    /**
     * Assigned by every startCountdown call; onDestroyView checks isInitialized before cancelling
     * it.
     */
    private lateinit var countDownTimer: CountDownTimer

    override fun onDestroyView() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        codeInputs.forEach { view -> view.removeTextChangedListener(textWatchers[view]) }
        codeInputs = listOf()
        textWatchers.clear()
        inputLayouts = listOf()
        super.onDestroyView()
    }

    override fun observeData() = with(viewModel) {
        observeNavigationCommands(viewModel)
        codeResult.observeLiveData(::handleSendPhone)
        profileResult.observeLiveData(::handleSendCode)
        profileData.observeLiveData(::initProfile)
    }

    /**
     * The arrays list the fields first to fourth, so index order matches the order of the code's
     * characters.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        val editTexts = arrayOf(
            binding.editTextFirstNumber,
            binding.editTextSecondNumber,
            binding.editTextThirdNumber,
            binding.editTextForthNumber
        )
        val textLayouts = arrayOf(
            binding.textInputLayoutFirstNumber,
            binding.textInputLayoutSecondNumber,
            binding.textInputLayoutThirdNumber,
            binding.textInputLayoutForthNumber
        )
        codeInputs = editTexts.toList()
        inputLayouts = textLayouts.toList()
        startCountdown(navArgs.time)
        binding.editTextFirstNumber.requestFocus()
        showKeyboard(binding.editTextFirstNumber)
        codeInputs.forEach {
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // do nothing
                }

                override fun onTextChanged(code: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit in any field clears the error text and the error outline on all
                    // four layouts.
                    binding.textViewPhoneError.isVisible = false
                    inputLayouts.forEach { layout -> layout.setErrorWithoutMessage(false) }
                    // The first field has no branch here, so emptying it leaves the focus where it
                    // is.
                    if (code.isNullOrBlank()) {
                        // an emptied field moves the focus back to the previous one
                        when (it) {
                            binding.editTextSecondNumber -> binding.editTextFirstNumber.requestFocus()
                            binding.editTextThirdNumber -> binding.editTextSecondNumber.requestFocus()
                            binding.editTextForthNumber -> binding.editTextThirdNumber.requestFocus()
                        }
                    } else {
                        val code = code.toString()
                        val editText1 = binding.editTextFirstNumber
                        val editText2 = binding.editTextSecondNumber
                        val editText3 = binding.editTextThirdNumber
                        val editText4 = binding.editTextForthNumber
                        when (it) {
                            editText1 -> {
                                // More than one character means the user typed into a field that
                                // was already filled, e.g. "4" plus "7" gives "47": this field
                                // keeps "4", the next gets "7" along with the focus, and that
                                // setText fires the next field's own watcher with a single
                                // character.
                                if (code.length > 1) {
                                    editText1.splitCodeAcross(editText2, code)
                                }
                            }
                            editText2 -> {
                                if (code.length > 1) {
                                    editText2.splitCodeAcross(editText3, code)
                                }
                            }
                            // Splitting from the third field writes one character into the fourth,
                            // whose watcher then reaches the submit branch below, e.g. "58" leaves
                            // "5" here and submits with "8" in the fourth field.
                            editText3 -> {
                                if (code.length > 1) {
                                    editText3.splitCodeAcross(editText4, code)
                                }
                            }
                            editText4 -> {
                                if (code.length > 1) {
                                    // setText re-enters this watcher with a single character, and
                                    // that nested call submits the code; the return stops this
                                    // outer call from falling through and sending the code a
                                    // second time.
                                    editText4.setText(code.firstOrNull().toString())
                                    editText4.setSelection(code.firstOrNull().toString().length)
                                    return
                                }
                                // Inputs are disabled and the progress is shown until
                                // handleSendCode gets a failure, which re-enables them.
                                hideKeyboard()
                                binding.root.requestFocus()
                                inputLayouts.forEach { layout -> layout.isEnabled = false }
                                val progress = binding.progress
                                progress.isVisible = true
                                // An empty field adds nothing to the joined string, so the code
                                // sent can be shorter than four characters.
                                val codeAsString = codeInputs.joinToString("") { textView -> textView.text.toString() }
                                val phone = navArgs.phone.toPlusPhone()
                                viewModel.sendCode(phone, codeAsString)
                            }
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                    // do nothing
                }
            }
            it.addTextChangedListener(textWatcher)
            textWatchers[it] = textWatcher
            it.onFocusChangeListener = CheckCodeFocusListener(it)
        }
        binding.textViewCheckCodeRetry.setOnClickListener(CheckCodeClickListener(this))
        binding.labelText.text = getString(R.string.check_code_phone_label, phoneNumberFormatUtils.format(navArgs.phone))

        binding.toolbar.setNavigationOnClickListener(ViewClickDispatcher(this, 1))

        viewModel.viewAnalytic()
    }

    // keeps the first character in this field and moves the last one to the next field
    private fun TextInputEditText.splitCodeAcross(nextView: TextInputEditText, toString: String) {
        // Only called with at least two characters, so first() and last() have something to
        // return; any middle characters are dropped, e.g. "123" keeps "1" and moves "3".
        val firstChar = toString.first().toString()
        val lastChar = toString.last().toString()
        this.setText(firstChar)
        nextView.setText(lastChar)
        nextView.requestFocus()
    }

    // time is the moment in epoch seconds until which a new code can't be requested
    private fun startCountdown(time: Long) {
        with(binding) {
            val currentTime = System.currentTimeMillis() / 1000L
            // A deadline in the future gives the remaining seconds, e.g. now plus 45 gives 45000
            // ms; a deadline that has passed, or is 0, falls back to 30 seconds.
            val timeInMillis = (if (time > currentTime) time - currentTime else 30L) * 1000L
            countDownTimer = object : CountDownTimer(timeInMillis, 1000L) {
                override fun onFinish() {
                    textViewCheckCodeCountDown.isVisible = false
                    textViewCheckCodeRetry.isVisible = true
                }

                // Each tick shows the remaining time and hides the retry link; onFinish swaps them
                // back once the time runs out.
                override fun onTick(restTime: Long) {
                    textViewCheckCodeCountDown.text = getString(R.string.check_code_count_down, timeFormat.format(restTime))
                    textViewCheckCodeRetry.isVisible = false
                    textViewCheckCodeCountDown.isVisible = true
                }
            }.also(CountDownTimer::start)
        }
    }

    /**
     * Loading is ignored. A failure shows the error message, hides the progress and re-enables the
     * fields with error outlines. A success stores the new timeout as the resend deadline for this
     * phone and restarts the countdown from it.
     */
    private fun handleSendPhone(result: Resource<CodeMessageResponse>) = with(binding) {
        val isLoading = result is Resource.Loading
        if (isLoading.not()) {
            when (result) {
                is Resource.Failure -> {
                    result.error.let {
                        textViewPhoneError.isVisible = true
                        textViewPhoneError.text = it.message
                    }
                    progress.isVisible = false
                    inputLayouts.forEach { layout -> layout.setErrorWithoutMessage(true) }
                    inputLayouts.forEach { layout -> layout.isEnabled = true }
                }
                is Resource.Success -> {
                    result.data.let {
                        viewModel.authRepository.saveResendDeadline(it?.timeout ?: 0L, navArgs.phone)
                        // A missing timeout becomes 0, which startCountdown treats as a deadline
                        // in the past, so the 30-second default applies.
                        startCountdown(it?.timeout ?: 0L)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * A failure is handled exactly as in handleSendPhone. A success does not navigate: it stores
     * the access token, using an empty string if none came back, clears the guest flag, logs in
     * and requests the profile, and initProfile then handles the navigation.
     */
    private fun handleSendCode(result: Resource<SendCodeResponse>) = with(binding) {
        val isLoading = result is Resource.Loading
        if (isLoading.not()) {
            when (result) {
                is Resource.Failure -> {
                    result.error.let {
                        textViewPhoneError.isVisible = true
                        textViewPhoneError.text = it.message
                    }
                    progress.isVisible = false
                    inputLayouts.forEach { layout -> layout.setErrorWithoutMessage(true) }
                    inputLayouts.forEach { layout -> layout.isEnabled = true }
                }
                is Resource.Success -> {
                    result.data.let {
                        val token = it?.accessToken.orEmpty()
                        viewModel.sessionRepository.apply {
                            isGuest = false
                            saveTokens(token)
                        }
                        viewModel.login()
                        viewModel.getProfileData()
                        // The countdown is stopped so that onFinish cannot show the retry link
                        // once sign-in has succeeded.
                        countDownTimer.cancel()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Success and failure both call navigateAfterAuth, so a failed profile load does not hold up
     * the user. The user id goes to the analytics managers only when the profile has one.
     */
    private fun initProfile(result: Resource<Profile>) {
        val isLoading = result is Resource.Loading
        if (isLoading.not()) {
            when (result) {
                is Resource.Success -> {
                    result.data.apply {
                        viewModel.sessionRepository.saveProfile(this)
                        id?.let {
                            viewModel.firebaseAnalyticsManager.setUserId(it.toString())
                            viewModel.appsFlyerAnalyticsManager.setUserId(it.toString())
                        }
                        navigateAfterAuth()
                    }
                }
                is Resource.Failure -> {
                    navigateAfterAuth()
                }
                else -> Unit
            }
        }
    }

    private fun navigateAfterAuth() {
        // AUTH_BUY goes to the profile graph. The listed sign-in strategies post a fragment result
        // and then navigate by enterPhoneFragment. Any other strategy leaves the screen where it
        // is.
        when (navArgs.launchStrategy) {
            PhoneLaunchStrategy.AUTH_BUY -> {
                viewModel.navigate(
                    NavigationCommand.ToCommand(directions = ActionOnlyNavDirections(R.id.profile_graph)),
                )
            }
            // The sign-in entries (profile, cart, product card, gift card, subscriptions) go back
            // to the screen that opened the phone screen.
            PhoneLaunchStrategy.AUTH,
            PhoneLaunchStrategy.AUTH_CART,
            PhoneLaunchStrategy.AUTH_CART_OFFLINE,
            PhoneLaunchStrategy.AUTH_CART_PREORDER,
            PhoneLaunchStrategy.AUTH_SUBSCRIPTIONS,
            PhoneLaunchStrategy.GIFT_CERTIFICATE,
            PhoneLaunchStrategy.AUTH_PROFILE,
            PhoneLaunchStrategy.AUTH_PROMO_ENTER,
            PhoneLaunchStrategy.AUTH_PROMO_DOWNLOAD,
            PhoneLaunchStrategy.AUTH_PROMO_POINTS,
            PhoneLaunchStrategy.AUTH_PROMO_REVIEW -> {
                // The bundle carries the launch strategy under on_auth_success_value, so whoever
                // reads this request key can tell which entry started the sign-in.
                setFragmentResult("on_auth_success_request_key", bundleOf("on_auth_success_value" to navArgs.launchStrategy))
                viewModel.navigateWith(R.id.enterPhoneFragment, true)
            }
            else -> Unit
        }
    }
}
