/*
 * Runs the profile editing screen on top of a view model that holds all state. Typed name, surname
 * and email reach it through debounced flows. Birthday, sex and size pickers are opened through
 * the view model, and their answers come back as fragment results, which the handlers here unpack
 * and forward with a ProfileInfoInputType. The fragment observes the view model's LiveData to fill
 * the fields, toggle the save button, show validation messages and display the formatted phone. A
 * save starts either from the save button or from the answer to the save-changes request.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.Sex
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.databinding.FragmentAboutMeBinding
import com.dornedex.extensions.RU_LOCALE
import com.dornedex.presentation.catalog.filters.CatalogFilterCallback
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.auth.restore.UiEventHandler
import com.dornedex.presentation.order.pickup.map.ItemsObserver
import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeLaunchStrategy
import com.dornedex.extensions.clickableText
import com.dornedex.extensions.setFocusListener
import com.dornedex.extensions.textChangeDebounce
import com.dornedex.utils.phone.PhoneNumberFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class AboutMeFragment : AboutMeBaseFragment(R.layout.fragment_about_me) {

    val args: AboutMeFragmentArgs by navArgs()

    internal val viewModel: AboutMeViewModel by viewModels()

    @Inject
    lateinit var phoneFormatter: PhoneNumberFormatUtils

    override val binding by viewBinding(FragmentAboutMeBinding::bind)

    override val destinationId: Int
        get() = R.id.aboutMeFragment

    val dateFormat = SimpleDateFormat("dd MMMM yyyy", RU_LOCALE)

    /**
     * Each request key maps to one handler. Both size keys carry their value under the same extra
     * key, so only the request key decides whether the shoe size or the dress size is updated.
     */
    override fun setupBeforeCreate() {
        setFragmentResultListener("selected_birthday_user_request", ::onBirthdayPicked)
        setFragmentResultListener("selected_clothes_shoes_user_request", ::onDressSizePicked)
        setFragmentResultListener("selected_size_shoes_user_request", ::onShoesSizePicked)
        setFragmentResultListener("selected_sex_user_request", ::onSexPicked)
        setFragmentResultListener("is_save_changes_request", ::onSaveChangesResult)
    }

    override fun setupAfterCreate() {
        previousDeeplink =
            getString(R.string.deep_link_static_profile)
    }

    /**
     * Loads the profile and all sizes together. The state flipper's retry also calls this, so one
     * retry reloads both.
     */
    override fun initViews() {
        viewModel.apply {
            loadProfileData()
            loadAllSizes()
        }
    }

    override fun observeData() {
        viewModel.apply {
            observeNavigationCommands(this)
            // The state view and every field, sex and sizes included (CatalogFilterCallback case 8).
            profile.observeLiveData { CatalogFilterCallback(this@AboutMeFragment, 8)(it) }
            // Save results are passed to AboutMeResponseHandler together with the view model and
            // this fragment.
            updateResult.observeLiveData(AboutMeResponseHandler(this, this@AboutMeFragment))
            // The save button's enabled state follows the view model and is never set anywhere
            // else in this fragment.
            isSaveEnabled.observeLiveData { isEnabled ->
                binding.buttonSave.isEnabled = isEnabled
            }
            // The validator's messages: an invalid edit is not saved, and the user is told why.
            validationErrors.observeLiveData { errors ->
                showSnackbar(-1, errors.mapNotNull { it.message }.joinToString("\n"))
            }
            // Only the displayed text is formatted by the injected formatter; the view model keeps
            // the raw phone value.
            phoneNumber.observeLiveData { phone ->
                binding.textViewPhoneNumber.text = phoneFormatter.format(phone)
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            // Toolbar navigation goes through the activity's back dispatcher, so any callback
            // registered there runs just as it would for a system back press.
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // A retry from the error state repeats the full load in initViews.
            stateViewFlipper.setRetryMethod { initViews() }

            this@AboutMeFragment.setFocusListener(constraintLayoutAboutMe)

            // Each debounced flow is launched in the view lifecycle scope, so collection stops
            // when the view is destroyed and restarts with the new view.
            editTextName.textChangeDebounce { text ->
                viewModel.onProfileInfoChanged(text, ProfileInfoInputType.NAME)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            editTextSurname.textChangeDebounce { text ->
                viewModel.onProfileInfoChanged(text, ProfileInfoInputType.SURNAME)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            editTextEmail.textChangeDebounce { text ->
                viewModel.onProfileInfoChanged(text, ProfileInfoInputType.EMAIL)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Every picker is opened with the current bottom navigation stack. Its answer arrives
            // later through the result listeners registered in setupBeforeCreate.
            editTextBirthday.setOnClickListener { viewModel.openBirthdayPicker(args.bottomNavigationStack) }
            editTextSex.setOnClickListener { viewModel.openSexPicker(args.bottomNavigationStack) }
            buttonChangePhone.setOnClickListener { viewModel.openChangePhone(args.bottomNavigationStack) }
            editTextDressSize.setOnClickListener {
                viewModel.openSizeSelection(args.bottomNavigationStack, SelectSizeLaunchStrategy.CLOTHES)
            }
            editTextBootsSize.setOnClickListener {
                viewModel.openSizeSelection(args.bottomNavigationStack, SelectSizeLaunchStrategy.SHOES)
            }
            buttonSave.setOnClickListener {
                // The typed texts reach the view model only after the debounce: they are handed over
                // first, and only valid changes are saved.
                viewModel.onProfileInfoChanged(editTextName.text.toString(), ProfileInfoInputType.NAME)
                viewModel.onProfileInfoChanged(editTextSurname.text.toString(), ProfileInfoInputType.SURNAME)
                viewModel.onProfileInfoChanged(editTextEmail.text.toString(), ProfileInfoInputType.EMAIL)
                // If unsavedChanges is false or still null, the click ends after pushing the texts
                // and nothing is saved.
                if (viewModel.unsavedChanges.value == true) viewModel.updateUserData()
            }
            buttonChangePassword.setTextFromResource(R.string.personal_data_change_password, UiEventHandler(this@AboutMeFragment, 13))
            buttonDeleteProfile.setTextFromResource(R.string.personal_data_delete_profile, ItemsObserver(this@AboutMeFragment, 5))

            // Builds the plain policy sentence, a line break and a space, then the clickable
            // phrase in the theme's colorSecondary, then a closing period. Tapping the phrase
            // opens the privacy policy.
            val policyText = SpannableStringBuilder()
                .append(getString(R.string.privacy_policy_profile)).append('\n')
                .append(" ")
                .append(
                    getString(R.string.privacy_policy_profile_underline).clickableText(
                        requireContext(),
                        color = themeColor(
                            R.attr.colorSecondary,
                            context
                        ),
                        callback = {
                            viewModel.openPrivacyPolicy(args.bottomNavigationStack)
                        }
                    )
                )
                .append(".")

            with(textViewEnterPolicy) {
                // Without LinkMovementMethod the clickable span would not receive taps. A mask of
                // zero keeps automatic link detection from touching the text.
                movementMethod = LinkMovementMethod.getInstance()
                autoLinkMask = 0
                // The SPANNABLE buffer type keeps the clickable span attached to the text.
                setText(policyText, TextView.BufferType.SPANNABLE)
            }

            // Back press asks whether to save unsaved edits before leaving.
            setBackPressCallback {
                viewModel.handleBackPress()
            }
        }
    }

    fun onBirthdayPicked(requestKey: String, bundle: Bundle) {
        // A missing or wrongly typed date yields null, and the profile is left unchanged.
        val date = bundle.serializableOrNull<Date>("extra_selected_birthday_user")
        if (date != null) {
            viewModel.onProfileInfoChanged(date, ProfileInfoInputType.BIRTHDAY)
        }
    }

    internal fun onSexPicked(requestKey: String, bundle: Bundle) {
        // Only a real Sex value is forwarded; anything else in the bundle is ignored.
        val sex = bundle.serializableOrNull<Sex>("extra_selected_sex_user")
        if (sex != null) {
            viewModel.onProfileInfoChanged(sex, ProfileInfoInputType.SEX)
        }
    }

    fun onShoesSizePicked(requestKey: String, bundle: Bundle) {
        // This value is read from the size extra that the shoe-size request delivers.
        val size = bundle.serializableOrNull<String>("extra_selected_size_user")
        if (size != null) {
            viewModel.onProfileInfoChanged(size, ProfileInfoInputType.SHOES_SIZE)
        }
    }

    fun onDressSizePicked(requestKey: String, bundle: Bundle) {
        // The extra key is the same as for shoes; this handler runs only for the clothes request
        // key.
        val size = bundle.serializableOrNull<String>("extra_selected_size_user")
        if (size != null) {
            viewModel.onProfileInfoChanged(size, ProfileInfoInputType.DRESS_SIZE)
        }
    }

    private fun onSaveChangesResult(requestKey: String, bundle: Bundle) {
        // Without a DialogResult under the expected key, the handler returns and nothing happens.
        val result = bundle.serializableOrNull<DialogResult>("extra_is_save_changes") ?: return
        // Branches on the enum position: 0 saves the user data, 1 navigates back, 2 does nothing,
        // and any other position throws.
        when (result.ordinal) {
            0 -> viewModel.updateUserData()
            1 -> viewModel.navigateBack()
            2 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// Reads a serializable extra, using the typed getter on API 33+
private inline fun <reified T : Serializable> Bundle.serializableOrNull(key: String): T? {
    // A missing key returns null straight away, so every caller's null check skips the view model.
    if (!containsKey(key)) return null
    // API level 33 is the first that offers the getter taking a class argument.
    return if (Build.VERSION.SDK_INT >= 33) {
        getSerializable(key, T::class.java)
    } else {
        // With T reified, the safe cast turns a value of another type into null instead of
        // throwing ClassCastException.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}
