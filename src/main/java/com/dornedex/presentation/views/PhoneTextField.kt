/*
 * Phone number input built from a code label and an edit text that formats digits through a mask
 * watcher. Each formatting pass reports the raw digits, the formatted text and whether the mask is
 * full to the registered listener. setMask swaps the pattern at runtime, and createMask turns a
 * #-based pattern into digit slots.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dornedex.databinding.ViewPhoneTextFieldBinding
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PhoneTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding = ViewPhoneTextFieldBinding.inflate(LayoutInflater.from(context), this)

    private var phoneChangedListener: ((phoneNumber: String, phoneFormatted: String, complete: Boolean) -> Unit)? =
        null

    /**
     * Holds the pattern of the active mask so setMask can skip a pattern that is already in use.
     */
    private var currentMaskString = "(###)###-##-##"

    private val phoneListener by lazy {
        MaskFormatWatcher(createMask("(###)###-##-##"))
    }

    init {
        phoneListener.setCallback(object : FormattedTextChangeListener {
            override fun beforeFormatting(oldValue: String?, newValue: String?) = false

            override fun onTextFormatted(formatter: FormatWatcher?, newFormattedText: String?) {
                // The third value is true once every slot in the mask is filled.
                phoneChangedListener?.invoke(phoneNumber, phoneNumberFormatted, phoneListener.mask.filled())
            }
        })
        phoneListener.installOn(binding.editTextPhone)
    }

    var phoneCode: String
        get() = binding.textViewPhoneCode.text?.toString().orEmpty()
        set(value) = binding.textViewPhoneCode.setText(value)

    var error: CharSequence?
        get() = binding.textInputLayoutPhone.error
        set(value) {
            binding.textInputLayoutPhone.error = value
        }

    val phoneNumber: String
        get() = phoneListener.mask.toUnformattedString()

    val phoneNumberFormatted: String
        get() = phoneListener.mask.toString()

    fun setChangedText(text: String) {
        // Skipping identical text keeps the watcher from reformatting and the cursor from jumping.
        // After a change, the cursor goes to the end of the new text.
        if (binding.editTextPhone.text.toString() != text) {
            binding.editTextPhone.setText(text)
            binding.editTextPhone.setSelection(binding.editTextPhone.text.toString().length)
        }
    }

    fun setOnPhoneCodeClickListener(receiver: ((view: View) -> Unit)?) {
        binding.linearLayoutPhoneCode.setOnClickListener(
            receiver?.let { listener -> View.OnClickListener { listener(it) } }
        )
    }

    fun setMask(maskString: String) {
        // A blank pattern falls back to the default mask.
        val maskForSetting = if (maskString.isBlank()) "(###)###-##-##" else maskString
        val mask = createMask(maskForSetting)

        // Masks are compared by their pattern; a new mask whose pattern matches the current one
        // is not applied.
        if (currentMaskString != maskForSetting) {
            currentMaskString = maskForSetting
            phoneListener.setMask(mask)
        }
    }

    fun setErrorEnabled(value: Boolean) {
        binding.textInputLayoutPhone.isErrorEnabled = value
    }

    fun setOnPhoneChangedListener(receiver: ((phoneNumber: String, phoneFormatted: String, complete: Boolean) -> Unit)?) {
        phoneChangedListener = receiver
    }

    companion object {
        /**
         * One parser instance is shared by every mask this class creates.
         */
        @JvmField internal val parser = UnderscoreDigitSlotsParser()

        @JvmStatic
        fun createMask(maskString: String): MaskImpl {
            // Example: "(###)###-##-##" first gains a space after the closing bracket, giving
            // "(###) ###-##-##". Then each # becomes _, giving "(___) ___-__-__", and the parser
            // reads each underscore as a digit slot.
            val inputMask = parser.parseSlots(
                maskString.replace("\\)(\\S)".toRegex()) { ") ${it.groupValues[1]}" }
                    .replace("#", "_")
            )

            return MaskImpl(inputMask, true).apply {
                // Once every slot is filled, further typed characters are rejected.
                isForbidInputWhenFilled = true
            }
        }
    }
}
