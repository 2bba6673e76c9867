/*
 * Runs the four-digit confirmation screen for a new phone number. Each digit field gets its own
 * CodeTextWatcher, which clears error marks on any edit, moves focus back on delete and forward on
 * overflow, and submits the joined code once the fourth field holds one character. restoreState
 * builds the field lists, starts the countdown and registers the watchers. onDestroyView cancels
 * that timer and removes those same watchers, so both methods depend on the lists and the watchers
 * map.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputEditText
import com.dornedex.R
import com.dornedex.databinding.FragmentEnterCodeBinding
import com.dornedex.extensions.RU_LOCALE
import com.dornedex.extensions.hideKeyboard
import com.dornedex.extensions.showKeyboard
import com.dornedex.presentation.profile.personaldata.aboutme.changephone.ChangePhoneViewModel
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import java.text.SimpleDateFormat
import java.util.TimeZone
import com.dornedex.presentation.base.adapters.ActionDispatcher

class EnterCodeFragment: EnterCodeFragmentBase(R.layout.fragment_enter_code) {

    /**
     * One instance serves one field; it finds its position by comparing text with the binding's
     * fields, so it must be built with one of the four code inputs.
     */
    class CodeTextWatcher(
        private val binding: FragmentEnterCodeBinding,
        private val fragment: EnterCodeFragment,
        private val text: EditText,
    ): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any edit, deletion included, clears the marks left by a previous wrong code.
            binding.textViewPhoneError.isVisible = false
            fragment.inputLayouts.forEach { layout ->
                layout.setErrorWithoutMessage(false)
            }
            if (s.isNullOrBlank()) {
                // Moves focus back to the previous digit when a field is cleared
                if (text == fragment.binding.editTextSecondNumber) fragment.binding.editTextFirstNumber.requestFocus()
                else if (text == fragment.binding.editTextThirdNumber) fragment.binding.editTextSecondNumber.requestFocus()
                else if (text == fragment.binding.editTextForthNumber) fragment.binding.editTextThirdNumber.requestFocus()
            }
            else {
                val str = s.toString()
                // Focus selects all text, so a keystroke normally replaces the digit. If two
                // characters still end up here, the extra one moves on: typing 7 after an
                // unselected 3 gives "37", leaving 3 here and putting 7 in the second field.
                if (text == fragment.binding.editTextFirstNumber) {
                    if (str.length > 1) {
                        splitAndFillCode(fragment.binding.editTextFirstNumber, fragment.binding.editTextSecondNumber, str)
                    }
                }
                else if (text == fragment.binding.editTextSecondNumber) {
                    if (str.length > 1) {
                        splitAndFillCode(fragment.binding.editTextSecondNumber, fragment.binding.editTextThirdNumber, str)
                    }
                }
                else if (text == fragment.binding.editTextThirdNumber) {
                    if (str.length > 1) {
                        splitAndFillCode(fragment.binding.editTextThirdNumber, fragment.binding.editTextForthNumber, str)
                    }
                }
                else if (text == fragment.binding.editTextForthNumber) {
                    if (str.length > 1) {
                        // Extra characters are dropped here. setText fires this watcher again with
                        // one character, and that nested call does the submission below; the
                        // return keeps this outer call from submitting a second time.
                        fragment.binding.editTextForthNumber.setText(str.firstOrNull().toString())
                        fragment.binding.editTextForthNumber.setSelection(str.firstOrNull().toString().length)
                        return
                    }
                    // One character in the fourth field submits what all four fields hold, joined
                    // in order. The fields are disabled and the progress is shown so the code
                    // cannot be edited during the request.
                    fragment.hideKeyboard()
                    fragment.binding.root.requestFocus()
                    fragment.inputLayouts.forEach { layout ->
                        layout.isEnabled = false
                    }
                    fragment.binding.progress.isVisible = true
                    fragment.viewModel.updatePhone(
                        fragment.args.newPhone,
                        fragment.codeInputs.joinToString(separator = "") { it.text.toString() }
                    )
                }
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    companion object {
        /**
         * Keeps only the first and last characters: pasting "1234" into the first field leaves 1
         * there and puts 4 in the second. setText on secondFragment fires that field's watcher, so
         * filling the fourth field this way submits the code.
         */
        fun splitAndFillCode(firstFragment: TextInputEditText, secondFragment: TextInputEditText, str: String) {
            val firstDigit = str.first().toString()
            val secondDigit = str.last().toString()
            firstFragment.setText(firstDigit)
            secondFragment.setText(secondDigit)
            secondFragment.requestFocus()
        }
    }

    override val binding: FragmentEnterCodeBinding by viewBinding(FragmentEnterCodeBinding::bind)
    override val destinationId: Int = R.id.enterCodeFragment
    override fun shouldShowBottomNav(): Boolean = false
    override fun initViews() = Unit
    val args by navArgs<EnterCodeFragmentArgs>()
    private val viewModel by viewModels<EnterCodeViewModel>()
    val changePhoneViewModel by viewModels<ChangePhoneViewModel>()
    /**
     * Filled in restoreState and empty before it, so anything that runs earlier sees no fields.
     */
    var codeInputs: List<EditText> = emptyList()
    var inputLayouts: List<OutlinedInputLayout> = emptyList()
    /**
     * Formats a remaining time in milliseconds as minutes and seconds. UTC keeps the local offset
     * out, so 75000 ms prints as 01:15.
     */
    val timeFormat = SimpleDateFormat("mm:ss", RU_LOCALE).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Assigned only by startTimer. onDestroyView cancels it, so restoreState must have run before
     * the view is destroyed.
     */
    lateinit var timer: CodeCountDownTimer
    /**
     * Must be assigned before restoreState, which uses it to format the new number in the label.
     */
    lateinit var phoneNumberFormatUtils: PhoneNumberFormatUtils
    /**
     * Keeps each field's watcher so onDestroyView can remove that same instance.
     */
    val watchers = LinkedHashMap<EditText, CodeTextWatcher>()

    /**
     * endTime is in epoch seconds and is compared with the current time in seconds. An end 45 s
     * ahead gives a 45000 ms timer; an end already past falls back to 30 s.
     */
    fun startTimer(endTime: Long) {
        val now = System.currentTimeMillis() / 1000
        val timeInMillis = if (endTime > now) endTime - now else 30L

        timer = CodeCountDownTimer(binding, this, timeInMillis * 1000)
        timer.start()
    }

    // The fields exist only once the view does: set up with the view, not in onCreate.
    override fun restoreState(savedInstanceState: Bundle?) {
        codeInputs = listOf(
                binding.editTextFirstNumber,
                binding.editTextSecondNumber,
                binding.editTextThirdNumber,
                binding.editTextForthNumber,
        )
        inputLayouts = listOf(
                binding.textInputLayoutFirstNumber,
                binding.textInputLayoutSecondNumber,
                binding.textInputLayoutThirdNumber,
                binding.textInputLayoutForthNumber,
        )

        startTimer(args.time)

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // Focus is requested before the focus listeners are attached, so this first focus does not
        // trigger selectAll.
        binding.editTextFirstNumber.requestFocus()
        showKeyboard(binding.editTextFirstNumber)

        codeInputs.forEach { text ->
            val watcher = CodeTextWatcher(binding, this, text)
            text.addTextChangedListener(watcher)
            watchers[text] = watcher
            text.setOnFocusChangeListener { _, focused -> if (focused) text.selectAll() }
        }

        binding.labelText.text = getString(
                R.string.check_code_phone_label,
                phoneNumberFormatUtils.format(args.newPhone)
            )
        binding.retryText.setOnClickListener {
            // Goes back to the phone entry screen and keeps it on the back stack.
            findNavController().popBackStack(R.id.changePhoneFragment, false)
        }
    }

    /**
     * Cancelling stops the timer from updating this view's binding. Each watcher is removed
     * through the instance stored in watchers, because that same instance must be passed to
     * removeTextChangedListener.
     */
    override fun onDestroyView() {
        timer.cancel()
        codeInputs.forEach { text ->
            text.removeTextChangedListener(watchers[text])
        }
        watchers.clear()

        inputLayouts = emptyList()

        super.onDestroyView()
    }

    override fun observeData() {
        with(viewModel) {
            // Inside with, this is the view model. It is observed for navigation commands and is
            // also passed, with the fragment, to the result observer.
            observeNavigationCommands(this)
            result.observeLiveData(EnterCodeResultObserver(this, this@EnterCodeFragment))
        }
        // A resent code restarts the timer with the returned end time; a failure shows its message.
        changePhoneViewModel.time.observeLiveData { ActionDispatcher(this, 8)(it) }
    }
}
