package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentRequisitesBinding
import com.dornedex.extensions.setOnEditorDoneAction
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionViewModel

class RequisitesFragment : RequisitesHiltBase(R.layout.fragment_requisites) {

    override val binding: FragmentRequisitesBinding by viewBinding(FragmentRequisitesBinding::bind)
    private val navArgs: RequisitesFragmentArgs by navArgs()
    /**
     * Activity scope shares this view model with the other screens of the return flow.
     */
    private val viewModel: ReturnSelectionViewModel by activityViewModels()
    override fun getDestinationId(): Int = R.id.requisitesFragment

    override fun initViews() = Unit
    override fun shouldShowBottomNav(): Boolean = false

    override fun observeData() {
        with(viewModel) {
            observeBaseViewModel(this)

            // bundleOf throws IllegalArgumentException unless RequisitesResult is a type a Bundle
            // can hold, such as Parcelable or Serializable.
            fun handleResult(requisitesResult: RequisitesResult) {
                setFragmentResult(FilterKeys.REQUISITES_RESULT, bundleOf(FilterKeys.REQUISITES_RESULT_EXTRA to requisitesResult))
            }

            observeLiveData(returnResult, ::handleResult)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

            // Focus moving to the container means no field is being edited, so the keyboard is
            // hidden.
            linearLayoutContainer.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) linearLayoutContainer.hideKeyboard(transformY = false)
            }

            listOf(
                editTextLastName, editTextFirstName, editTextMiddleName, editTextBic,
                editTextInn, editTextBankName, editTextAccount, editTextCardNumber
            ).forEach { formInput ->
                formInput.setSingleLine()
                // Every field gets its own watcher, but each one rechecks the whole form, so
                // editing any field updates the button.
                formInput.addTextChangedListener(FormTextWatcher(this, formInput, this@RequisitesFragment))
            }

            // Done on the last field is handed to the continue button.
            editTextCardNumber.setOnEditorDoneAction { doOnDoneEditActionPressed(editTextCardNumber, buttonContinue) }

            // The whole binding is passed so the view model can read every field itself.
            buttonContinue.setOnClickListener { viewModel.sendEvent(RequisitesObservableViewModel.UIEvent.OnButtonClick(
                binding = this
            )) }

            setBackPressCallback { requireActivity().onBackPressed() }
        }
    }
}
