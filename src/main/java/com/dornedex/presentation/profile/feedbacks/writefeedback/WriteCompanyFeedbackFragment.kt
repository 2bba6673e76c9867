/*
 * Collects a star rating, feedback text, name, city, email and phone, and lets the user send them
 * through WriteCompanyFeedbackViewModel. If a stored profile has a phone or email, the view model
 * loads it and its observer prefills the name, email and phone fields. Every edit and every rating
 * change can re-run updateSendButton, which recomputes whether the send button is enabled. A
 * dedicated watcher on the phone field keeps the phone code prefix and inserts separators as
 * digits are typed. Both sendReview and the prefill write into the same EditTexts, so any
 * programmatic setText also passes through these watchers.
 */
package com.dornedex.presentation.profile.feedbacks.writefeedback

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentWriteCompanyFeedbackBinding
import com.dornedex.extensions.setOnEditorDoneAction
import com.dornedex.data.model.base.Resource
import com.dornedex.extensions.hideKeyboard
import com.dornedex.mobileservicescore.appreview.AppReviewManager
import com.dornedex.presentation.order.pickup.map.ItemsObserver
import com.dornedex.mobileservicescore.appreview.FallbackAppReviewManager
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import com.dornedex.utils.validation.CityFeedbackValidationResult
import com.dornedex.utils.validation.EmailValidationResult
import com.dornedex.utils.validation.FeedbackRankValidationResult
import com.dornedex.utils.validation.FeedbackValidationResult
import com.dornedex.utils.validation.FeedbackValidator
import com.dornedex.utils.validation.FirstNameValidationResult
import com.dornedex.utils.validation.PhoneValidationResult
import javax.inject.Inject

class WriteCompanyFeedbackFragment :
    WriteFeedbackFragmentBase(R.layout.fragment_write_company_feedback) {

    @Inject
    lateinit var validator: FeedbackValidator

    /**
     * Injected here, though no code in this class reads this field.
     */
    @Inject
    lateinit var phoneValidator: PhoneNumberFormatUtils

    internal val viewModel: WriteCompanyFeedbackViewModel by viewModels()
    val args: WriteCompanyFeedbackFragmentArgs by navArgs()
    /**
     * The manager is built lazily, so requireContext() runs on first access; onAttach is that
     * first access, after the fragment has a context.
     */
    internal val appReviewManager: AppReviewManager by lazy {
        FallbackAppReviewManager(requireContext())
    }
    override val destinationId = R.id.writeCompanyFeedbackFragment
    override val binding: FragmentWriteCompanyFeedbackBinding by viewBinding(FragmentWriteCompanyFeedbackBinding::bind)

    /**
     * The profile load is skipped when neither phone nor email is stored, so a profile with only a
     * name is never prefilled.
     */
    override fun initViews() {
        val profile = viewModel.preferencesStorage.getProfile()
        if (profile.phone == null && profile.email == null) return
        viewModel.loadProfileData()
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        // Only a Success result fills the fields; loading or error results leave the current text
        // alone. Each setText fires the field watchers, so the phone gets formatted and the send
        // button state is recomputed.
        viewModel.profileState.observeLiveData { result ->
            val profile = (result as? Resource.Success)?.data ?: return@observeLiveData
            binding.edittextName.setText(profile.firstName)
            binding.editTextEmail.setText(profile.email)
            binding.editTextPhone.setText(profile.phone)
        }
        // A sent feedback goes on to the thanks screen; a failure shows its message.
        viewModel.submitState.observeLiveData { ItemsObserver(this, 2).invoke(it) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // super.onAttach must run first so the lazy manager above can obtain a context.
        appReviewManager.lazyPreferences.value.init(this)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            hideKeyboard()
            findNavController().navigateUp()
        }

        setBackPressCallback {
            hideKeyboard()
            findNavController().navigateUp()
        }

        binding.buttonSend.setOnClickListener {
            hideKeyboard()
            // The rating float is truncated, so 3.5 stars is sent as 3. All text fields are
            // trimmed, matching how updateSendButton validated them.
            viewModel.sendReview(
                binding.ratingBar.rating.toInt(),
                binding.editTextYourVariant.text.toString().trim(),
                binding.edittextName.text.toString().trim(),
                binding.edittextCity.text.toString().trim(),
                binding.editTextEmail.text.toString().trim(),
                binding.editTextPhone.text.toString().trim()
            )
        }

        binding.editTextPhone.run {
            // Keeps the phone code prefix and inserts separators while the number is typed
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val phoneEdit = binding.editTextPhone
                    // Empty text, or text that lost the phone code prefix (for example after a
                    // deletion), is reset to just the prefix with the cursor at the end. The
                    // setText re-runs this watcher, which then sees the prefix and goes on to the
                    // digit check.
                    if (s != null && (s.isEmpty() || !s.startsWith(getString(R.string.phone_code)))) {
                        phoneEdit.setText(getString(R.string.phone_code))
                        phoneEdit.setSelection(phoneEdit.text?.length ?: 0)
                        return
                    }
                    val lastNumber = phoneEdit.text.toString().lastOrNull()
                    // The check reads the last character of the field, not the inserted character.
                    // A separator is added only when the text reaches length 3, 7, 11 or 14 with a
                    // digit at its end. The text without that digit and the digit itself are
                    // passed to a format string. Any other length with a digit at the end is left
                    // as typed.
                    if (lastNumber != null && lastNumber.isDigit()) {
                        when (s?.length) {
                            3, 7 -> {
                                phoneEdit.setText(
                                    getString(
                                        R.string.placeholder_with_space,
                                        phoneEdit.text.toString().dropLast(1),
                                        lastNumber
                                    )
                                )
                            }

                            11, 14 -> {
                                phoneEdit.setText(
                                    getString(
                                        R.string.phone_placeholder_with_hyphen,
                                        phoneEdit.text.toString().dropLast(1),
                                        lastNumber
                                    )
                                )
                            }

                            else -> return
                        }
                    } else {
                        // A non-digit at the end is removed. That setText re-enters this watcher
                        // with one character fewer.
                        phoneEdit.setText(phoneEdit.text.toString().dropLast(1))
                    }
                    // setText moves the cursor to the start, so the cursor is put back at the end
                    // after every rewrite.
                    phoneEdit.setSelection(phoneEdit.text?.length ?: 0)
                }

            })
            setOnFocusChangeListener { _, hasFocus ->
                when {
                    // Leaving the field with fewer than 3 characters clears it. The clear
                    // re-enters the phone watcher, which puts the prefix back. The send button is
                    // disabled directly here.
                    !hasFocus && text?.length.let { it == null || it < 3 } -> {
                        text?.clear()
                        binding.buttonSend.isEnabled = false
                    }
                }
            }
            // Pressing Done recomputes the button before focus is cleared. Clearing focus then
            // runs the focus listener above.
            binding.editTextPhone.setOnEditorDoneAction {
                hideKeyboard()
                updateSendButton()
                clearFocus()
            }
        }

        // Rating changes go to RatingChangeListener with this fragment.
        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)

        // All five fields share one watcher that only recomputes the button. For the phone field
        // it is added after the formatting watcher, so it runs after that watcher on each change.
        listOf(
            binding.editTextYourVariant,
            binding.editTextEmail,
            binding.editTextPhone,
            binding.edittextCity,
            binding.edittextName
        ).forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    updateSendButton()
                }

            })
        }

        viewModel.viewAnalytic()
    }

    // Enables sending only when every field passes validation
    internal fun updateSendButton() {
        // Every value is trimmed, so a name of " A " counts as length 1 and fails.
        val rating = binding.ratingBar.rating
        val feedback = binding.editTextYourVariant.text.toString().trim()
        val name = binding.edittextName.text.toString().trim()
        val city = binding.edittextCity.text.toString().trim()
        val email = binding.editTextEmail.text.toString().trim()
        val phone = binding.editTextPhone.text.toString().trim()
        // This local copy shadows the injected field. Of all the checks below, only the phone
        // check goes through the validator.
        val validator = validator
        // Each check builds its result enum inline and compares it to OK. The && chain stops at
        // the first failure, so later checks, including validatePhone, are skipped once one field
        // is invalid.
        binding.buttonSend.isEnabled =
            (if (rating <= 0f) FeedbackRankValidationResult.EMPTY_FEEDBACK_RANK
            else FeedbackRankValidationResult.OK) == FeedbackRankValidationResult.OK &&
                    (if (feedback.isBlank()) FeedbackValidationResult.EMPTY_FEEDBACK
                    else FeedbackValidationResult.OK) == FeedbackValidationResult.OK &&
                    when {
                        name.isBlank() -> FirstNameValidationResult.EMPTY_FIRST_NAME
                        // Name length must be between 2 and 50: "Al" passes, "A" fails, and 51
                        // characters fail.
                        name.length < 2 -> FirstNameValidationResult.SHORT_FIRST_NAME
                        name.length > 50 -> FirstNameValidationResult.LONG_FIRST_NAME
                        else -> FirstNameValidationResult.OK
                    } == FirstNameValidationResult.OK &&
                    when {
                        city.isBlank() -> CityFeedbackValidationResult.EMPTY_CITY_FEEDBACK
                        // City uses the same 2 to 50 bounds as the name.
                        city.length < 2 -> CityFeedbackValidationResult.SHORT_CITY_FEEDBACK
                        city.length > 50 -> CityFeedbackValidationResult.LONG_CITY_FEEDBACK
                        else -> CityFeedbackValidationResult.OK
                    } == CityFeedbackValidationResult.OK &&
                    when {
                        // A blank email fails here, so the email field cannot be left empty for
                        // sending.
                        email.isBlank() -> EmailValidationResult.EMPTY_EMAIL
                        // matches() requires the whole field to be the address, not just a
                        // substring of it.
                        Patterns.EMAIL_ADDRESS.matcher(email).matches() -> EmailValidationResult.OK
                        else -> EmailValidationResult.MALFORMED_EMAIL
                    } == EmailValidationResult.OK &&
                    validator.validatePhone(phone) == PhoneValidationResult.OK
    }

    companion object
}
