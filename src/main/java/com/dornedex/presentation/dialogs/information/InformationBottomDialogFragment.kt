/*
 * Shows a bottom information dialog built from the DialogContent passed as a navigation argument,
 * and reports the user's choice as a fragment result. initViews fills in the title and the HTML
 * body, wires the confirm button that matches confirmButtonType, and hides any button whose text
 * is blank. Confirm posts CONFIRMED, and the cancel paths through onCancel post CANCELLED. Both
 * use the content's requestKey and valueKey, so the screen that opened the dialog must listen
 * under that key.
 */
package com.dornedex.presentation.dialogs.information

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.dialog.ConfirmationButtonType
import com.dornedex.data.model.dialog.DialogResult
import com.dornedex.databinding.FragmentInformationBottomDialogBinding
import com.dornedex.extensions.expandOnShow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InformationBottomDialogFragment :
    InformationDialogHiltBase(R.layout.fragment_information_bottom_dialog) {

    override val destinationId: Int = R.id.informationBottomDialogFragment

    private val args by navArgs<InformationBottomDialogFragmentArgs>()
    /**
     * Lazy, so the arguments are read only when first used during view setup, after the fragment
     * has its arguments.
     */
    val dialogContent by lazy { args.dialogContent }

    override fun setupObservers() {
    }

    override fun onSetup() {

    }

    private val binding by viewBinding(FragmentInformationBottomDialogBinding::bind)
    override fun initViews(savedInstanceState: Bundle?) {
        expandOnShow()

        with(binding) {
            textViewTitle.text = dialogContent.titleText

            // FROM_HTML_MODE_LEGACY separates block elements with blank lines, so markup in
            // mainText is shown as styled text rather than raw tags.
            Html.fromHtml(dialogContent.mainText, Html.FROM_HTML_MODE_LEGACY).also {
                textViewMainText.text = it
            }

            when(dialogContent.confirmButtonType) {
                ConfirmationButtonType.DEFAULT -> setupConfirmButton(binding.buttonConfirmDefault)
                ConfirmationButtonType.WARNING -> setupConfirmButton(binding.buttonConfirmWarning)
                ConfirmationButtonType.SHADE -> setupConfirmButton(binding.buttonConfirmShade)
            }

            // A confirm button is visible only if it matches confirmButtonType and
            // confirmButtonText is not blank. For example, WARNING with text shows
            // buttonConfirmWarning and hides the other two.
            buttonConfirmDefault.visibility = if (dialogContent.confirmButtonText.isNullOrBlank() || dialogContent.confirmButtonType != ConfirmationButtonType.DEFAULT) View.GONE else View.VISIBLE
            buttonConfirmWarning.visibility = if (dialogContent.confirmButtonText.isNullOrBlank() || dialogContent.confirmButtonType != ConfirmationButtonType.WARNING) View.GONE else View.VISIBLE
            buttonConfirmShade.visibility = if (dialogContent.confirmButtonText.isNullOrBlank() || dialogContent.confirmButtonType != ConfirmationButtonType.SHADE) View.GONE else View.VISIBLE
            // With a blank cancelButtonText the cancel button is hidden, leaving the close icon
            // and back press as the ways to cancel.
            buttonCancel.visibility = if (dialogContent.cancelButtonText.isNullOrBlank()) View.GONE else View.VISIBLE
            buttonCancel.text = dialogContent.cancelButtonText
            // dismiss() does not call onCancel, so cancel sets no fragment result here.
            buttonCancel.setOnClickListener { dismiss() }

            // Goes through onCancel so the close icon also posts DialogResult.CANCELLED.
            imageViewClose.setOnClickListener { onCancel(requireDialog()) }
        }
    }

    /**
     * Back press, outside touch and the close icon all report CANCELLED under requestKey and valueKey.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(dialogContent.requestKey, bundleOf(dialogContent.valueKey to DialogResult.CANCELLED))
        // dismissNow removes the dialog synchronously, right after the result is set.
        dismissNow()
    }

    private fun setupConfirmButton(button: Button) {
        button.text = dialogContent.confirmButtonText
        button.setOnClickListener {
            // The screen that opened the dialog acts on CONFIRMED under its requestKey and valueKey.
            setFragmentResult(dialogContent.requestKey, bundleOf(dialogContent.valueKey to DialogResult.CONFIRMED))
            dismiss()
        }
    }
}
