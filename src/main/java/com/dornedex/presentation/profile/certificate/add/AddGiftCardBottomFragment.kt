/*
 * Bottom sheet where the user types a gift card number and submits it. Typing writes the number
 * into the view model and enables the button once it has at least three characters. The view
 * model's LiveData flows back into the views through setupObservers. The binding is built lazily
 * from the fragment's view, so it can only be used after the view exists. Submitting hands the
 * current number to sendCertificateNumber, while results and dismissal come back as observed
 * values.
 */
package com.dornedex.presentation.profile.certificate.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.textfield.TextInputEditText
import com.dornedex.R
import com.dornedex.databinding.InputFormBinding
import com.dornedex.extensions.hideKeyboard
import com.dornedex.extensions.expandOnShow
import com.dornedex.extensions.setFocusListener
import com.dornedex.presentation.views.StateViewFlipper
import com.dornedex.presentation.views.StatefulMaterialButton
import com.dornedex.presentation.views.custominputlayout.OutlinedInputLayout

class AddGiftCardBottomFragment : HiltAddGiftCardBottomFragment(R.layout.fragment_bottom_add_gift_card) {
    /**
     * Children are looked up one by one, and id tracks the current lookup, so the thrown message
     * names the first missing view, for example stateViewFlipper when every view before it exists.
     */
    val binding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        var id = R.id.buttonAdd
        val buttonAdd = ViewBindings.findChildViewById(view, R.id.buttonAdd) as StatefulMaterialButton?
        if (buttonAdd != null) {
            id = R.id.constraintLayout
            val constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout) as ConstraintLayout?
            if (constraintLayout != null) {
                id = R.id.editTextGiftCardNumber
                val editTextGiftCardNumber = ViewBindings.findChildViewById(view, R.id.editTextGiftCardNumber) as TextInputEditText?
                if (editTextGiftCardNumber != null) {
                    // The root must be a FrameLayout; this cast runs only after the first three
                    // lookups succeed.
                    val rootLayout = view as FrameLayout
                    id = R.id.imageViewClose
                    val imageViewClose = ViewBindings.findChildViewById(view, R.id.imageViewClose) as ImageView?
                    if (imageViewClose != null) {
                        id = R.id.stateViewFlipper
                        val stateViewFlipper = ViewBindings.findChildViewById(view, R.id.stateViewFlipper) as StateViewFlipper?
                        if (stateViewFlipper != null) {
                            id = R.id.textInputLayoutGiftCardNumber
                            val textInputLayoutGiftCardNumber =
                                ViewBindings.findChildViewById(view, R.id.textInputLayoutGiftCardNumber) as OutlinedInputLayout?
                            if (textInputLayoutGiftCardNumber != null) {
                                id = R.id.textViewAddTitle
                                // Title and description must be present but are not kept in the
                                // binding.
                                if (ViewBindings.findChildViewById(view, R.id.textViewAddTitle) as TextView? != null) {
                                    id = R.id.textViewDescription
                                    if (ViewBindings.findChildViewById(view, R.id.textViewDescription) as TextView? != null) {
                                        return@viewBinding InputFormBinding(
                                            rootLayout,
                                            buttonAdd,
                                            constraintLayout,
                                            editTextGiftCardNumber,
                                            imageViewClose,
                                            stateViewFlipper,
                                            textInputLayoutGiftCardNumber
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    val viewModel: AddGiftCardViewModel by viewModels()
    override val destinationId = R.id.addGiftCardBottomFragment

    override fun onSetup() {}

    override fun setupObservers() {
        with(viewModel) {
            observeNavigationCommands(this)
            // success decides whether the submit button is enabled; the text watcher below writes
            // it.
            observeLiveData(success, ::setSubmitEnabled)
            // Results go to a separate observer object that receives both this fragment and the
            // view model.
            observeLiveData(result, AddGiftCardResultObserver(this@AddGiftCardBottomFragment, this))
            observeLiveData(certificateNumber, ::setCertificateNumber)
            observeLiveData(dismissEvent) { dismiss() }
        }
    }

    private fun setCertificateNumber(number: String?) {
        // setText fires afterTextChanged, which writes the number back into the view model, so
        // this check stops the text being replaced when it already matches.
        if (binding.inputEditText.text?.toString() != number) {
            binding.inputEditText.setText(number)
        }
    }

    private fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding) {
            expandOnShow()
            setFocusListener(formLayout)
            // The close icon dismisses the sheet without sending anything.
            clearIcon.setOnClickListener { dismiss() }
            // The flipper starts on its content state, and the empty callback set below returns it
            // there.
            stateFlipper.showContent()
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val number = editable.toString()
                    viewModel.mutableCertificateNumber.value = number
                    // Example: typing 12 disables submit and 123 enables it, and the raw text is
                    // stored even when it is too short.
                    viewModel.mutableSuccess.value = number.length >= 3
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            stateFlipper.setEmptyMethod { stateFlipper.showContent() }
            submitButton.setOnClickListener {
                // The keyboard closes even when there is no number to send.
                hideKeyboard(formLayout)
                // Nothing is sent while the stored number is still null; otherwise the current
                // number is handed to sendCertificateNumber.
                viewModel.mutableCertificateNumber.value?.let(viewModel::sendCertificateNumber)
            }
        }
    }
}
