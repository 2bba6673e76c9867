/*
 * Shows a phone-number field with a Russian phone mask and a clear icon, and enables the continue
 * button only while the entered text passes validation. Validation uses the regex from the latest
 * view-model uiState, cached in phoneRegex, and reruns on each text change and each new state. The
 * view model is scoped to the activity, so on a fresh start the first state also fills the field,
 * while after recreation the restored text is kept. The loading flow switches the button's state
 * and shows an overlay.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth.phone

import com.dornedex.maps.ViewClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.SmartFieldClearButton
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.ClearButtonClickListener
import com.github.terrakok.cicerone.Router
import com.dornedex.R
import androidx.core.widget.doAfterTextChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.tinkoff.decoro.MaskDescriptor
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.DescriptorFormatWatcher
import ru.tinkoff.dolyame.sdk.internal.common.project.BaseFragment2
import ru.tinkoff.dolyame.sdk.internal.databinding.DolyameFragmentPhoneBinding
import ru.tinkoff.dolyame.sdk.internal.di.api.ComponentRegistry
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthViewModelFactory
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameSmartInputLayout
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.HideIconLambda
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.HideIconOnTextLambda
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.TextChangedWatcher
import ru.tinkoff.dolyame.sdk.internal.uikit.util.SmartInputBackPressedAction
import ru.tinkoff.dolyame.sdk.internal.uikit.util.SmartInputClickAction
import ru.tinkoff.dolyame.sdk.internal.uikit.util.SmartInputTextChangedAction

internal class PhoneFragment : BaseFragment2(R.layout.dolyame_fragment_phone) {

    internal val binding: DolyameFragmentPhoneBinding by viewBinding(DolyameFragmentPhoneBinding::bind)
    /**
     * Scoped to the host activity, so its state outlives this fragment's view.
     */
    internal val viewModel: PhoneInputViewModel by activityViewModels { AuthViewModelFactory.instance }
    private val featureComponent: AuthComponent by lazy {
        ComponentRegistry.getComponent(this, AuthComponent::class.java)
    }
    /**
     * Taken lazily from the auth component on first access.
     */
    override val router: Router by lazy { featureComponent.router }

    override val backAction: () -> Unit = {
        router.exit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Stays disabled until a text change or a new state passes validation.
            buttonContinue.isEnabled = false
            buttonContinue.setProgressColor(ContextCompat.getColor(requireContext(), R.color.dolyame_white))

            silPhoneNumber.run {
                isTextEditable = false
                viewClickListener = SmartInputClickAction(this)
                onKeyboardBackPressedListener = SmartInputBackPressedAction(this)
                editText.doAfterTextChanged(SmartInputTextChangedAction(this))
                // Typed characters are formatted against the predefined Russian phone-number slot
                // mask.
                editText.addTextChangedListener(
                    DescriptorFormatWatcher(MaskDescriptor.ofSlots(PredefinedSlots.RUS_PHONE_NUMBER))
                )

                // Clear button shown in the right baubles container of the input
                val clearButton = SmartFieldClearButton()
                clearButton.inputLayout = this
                val clearIcon = LayoutInflater.from(context)
                    .inflate(R.layout.dolyame_sf_clear_button, rightBaublesContainer, false) as ImageView
                clearButton.view = clearIcon
                clearIcon.setImageResource(R.drawable.dolyame_sf_cancel_rounded)
                clearButton.view.setOnClickListener(ClearButtonClickListener(clearButton, 13))
                // Both the focus and text listeners route to the clear button's hide-icon logic.
                addFocusChangedListener(HideIconLambda(clearButton))
                editText.addTextChangedListener(TextChangedWatcher(HideIconOnTextLambda(clearButton)))
                rightBaublesContainer.addView(clearButton.view)
                // Sets the icon's starting visibility before any focus or text event has fired.
                clearButton.updateVisibility(clearButton.view)

                // With no regex yet, isPhoneNumberValid treats this single space as blank, so the
                // button stays disabled.
                setTextInitial(" ")
            }
            // Registered after the initial text, so seeding " " does not trigger this check; the
            // isVisible guard skips updates while the fragment is not visible.
            silPhoneNumber.editText.doAfterTextChanged {
                if (isVisible) {
                    buttonContinue.isEnabled = isPhoneNumberValid(silPhoneNumber, phoneRegex)
                }
            }
            buttonContinue.setOnClickListener(ViewClickListener(this@PhoneFragment, 13))

            // True after recreation, so state.text never overwrites the restored field text.
            var initialTextApplied = savedInstanceState != null
            // Collects only while the view lifecycle is at least STARTED; null states are dropped,
            // so the first real state drives validation.
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle).filterNotNull().onEach { state ->
                phoneRegex = state.regex
                binding.buttonContinue.isEnabled = isPhoneNumberValid(binding.silPhoneNumber, state.regex)
                // Only on a fresh start, and only once per view. After recreation the restored
                // field text is kept.
                if (!initialTextApplied) {
                    binding.silPhoneNumber.setTextInitial(state.text)
                    initialTextApplied = true
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            viewModel.isLoadingState.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach { isLoading ->
                binding.buttonContinue.changeState(isLoading)
                // The overlay is shown only while loading.
                binding.overlay.visibility = if (isLoading) View.VISIBLE else View.GONE
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

    }

    /**
     * Null until the first non-null state arrives.
     */
    private var phoneRegex: String? = null

    // Without a regex any non-blank input is accepted
    private fun isPhoneNumberValid(input: DolyameSmartInputLayout, regex: String?): Boolean {
        val text = input.text
        // matches needs the whole text to match: with regex "[0-9]{10}", "9001234567" passes but
        // "9001234567 " fails.
        return if (regex != null) Regex(regex).matches(text) else text.isNotBlank()
    }

    companion object

}
