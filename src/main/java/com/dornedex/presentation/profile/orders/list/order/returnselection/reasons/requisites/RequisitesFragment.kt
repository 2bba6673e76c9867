/*
 * Collects the customer's name and bank details for a product return and sends them with the order
 * id and items from the navigation arguments. Submitting is possible only while the form watchers
 * allow it. Requests and their results go through the return-selection view model held by the
 * activity. On success the screen signals the order screen and pops back to it. restoreState wires
 * the inputs and buttons, and observeData reacts to the result.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.request.ReturnRequest
import com.dornedex.databinding.FragmentRequisitesBinding
import com.dornedex.extensions.hideKeyboard
import com.dornedex.extensions.setOnEditorDoneAction
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionViewModel

class RequisitesFragment : RequisitesHiltBase(R.layout.fragment_requisites) {

    override val binding: FragmentRequisitesBinding by viewBinding(FragmentRequisitesBinding::bind)
    private val navArgs: RequisitesFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this screen shares the view model and its returnResult with the
     * other return-selection screens.
     */
    val viewModel: ReturnSelectionViewModel by activityViewModels()
    override val destinationId: Int = R.id.requisitesFragment

    override fun initViews() = Unit
    override fun shouldShowBottomNav(): Boolean = false

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)

            // A sent return tells the order screen, which listens under this key, to reload, and goes
            // back to it, as the reasons screen does when no bank details are needed.
            fun handleResult(requisitesResult: Resource<Boolean>) {
                // Only a Success acts; any other Resource state leaves the screen as it is.
                if (requisitesResult is Resource.Success) {
                    setFragmentResult("success_return_request_key", bundleOf())
                    // Passing false keeps the order screen on the stack and removes only the
                    // screens above it.
                    findNavController().popBackStack(R.id.orderFragment, false)
                }
            }

            returnResult.observeLiveData(::handleResult)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

            // Focus landing on the container rather than a field hides the keyboard.
            linearLayoutContainer.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) hideKeyboard(linearLayoutContainer)
            }

            listOf(
                editTextLastName, editTextFirstName, editTextMiddleName, editTextBic,
                editTextInn, editTextBankName, editTextAccount, editTextCardNumber
            ).forEach { formInput ->
                formInput.setSingleLine()
                // Each field gets its own watcher, so the button state is recomputed after an edit
                // to any of the eight fields.
                formInput.addTextChangedListener(FormTextWatcher(this, formInput, this@RequisitesFragment))
            }

            // Pressing done on the card number submits only if the form is already complete.
            editTextCardNumber.setOnEditorDoneAction { if (buttonContinue.isEnabled) buttonContinue.performClick() }

            // The card number is sent without the spaces the watcher puts between its groups.
            buttonContinue.setOnClickListener { viewModel.returnProduct(navArgs.orderId, ReturnRequest(
                editTextLastName.text.toString(), editTextFirstName.text.toString(), editTextMiddleName.text.toString(),
                editTextBic.text.toString(), editTextInn.text.toString(), editTextBankName.text.toString(),
                editTextAccount.text.toString(), editTextCardNumber.text.toString().replace(" ", ""), navArgs.returnItems.toList()
            )) }

            // Pops this screen; handing back to the dispatcher would call this callback again.
            setBackPressCallback { findNavController().popBackStack() }
        }
    }
}
