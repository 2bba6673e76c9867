package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dornedex.data.model.base.Resource
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.databinding.FragmentReturnReasonsBinding
import com.dornedex.extensions.setPriceWithDiscount
import com.dornedex.presentation.profile.orders.list.order.returnselection.ReturnSelectionViewModel
import com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.adapter.ReasonAdapter

/**
 * Walks through the chosen return items one at a time, collecting a reason for each before moving
 * to requisites.
 */
class ReturnReasonsFragment : ReturnReasonsHiltBase(R.layout.fragment_return_reasons) {

    /**
     * Scoped to the activity, so selection state is shared with the selection screen and outlives
     * this fragment.
     */
    val viewModel: ReturnSelectionViewModel by activityViewModels()
    val reasonsAdapter: ReasonAdapter by lazy {
        ReasonAdapter(viewModel::onReasonSelected)
    }
    override val binding: FragmentReturnReasonsBinding by viewBinding(FragmentReturnReasonsBinding::bind)
    override val destinationId: Int
        get() = R.id.returnReasonsFragment

    override fun initViews() {
        // Moves the shared view model on to the item that needs a reason.
        viewModel.nextItem()
    }

    override fun shouldShowBottomNav(): Boolean = false

    override fun onDetach() {
        // The activity-scoped view model survives this fragment, so its item index and product
        // state are reset here for the next visit.
        viewModel.currentItemIndex = 1
        viewModel.resetProduct()
        super.onDetach()
    }

    override fun observeData() {
        with(viewModel) {
            observeNavigationCommands(this)
            currentItem.observeLiveData { (item) ->
                with(binding) {
                    textViewShoppingCartItemTitle.text = item.title
                    textViewShoppingCartItemSubtitle.text =
                        getString(R.string.shopping_cart_article, item.article)
                    textViewShoppingCartItemPrice.setPriceWithDiscount(item.price, item.discountPrice)
                    textViewShoppingCartItemSize.text = item.selectedSizeId
                }
            }
            reasonGroups.observeLiveData { groups ->
                binding.editTextSelector.isEnabled = groups.isNotEmpty()
            }
            reasons.observeLiveData { reasonList ->
                binding.stateViewFlipper.setStateFromResult(reasonList)
                reasonsAdapter.submitList(reasonList.getData())
            }
            isReasonSelected.observeLiveData { selected ->
                binding.buttonContinue.isEnabled = selected
            }
            // A sent return tells the order screen, which listens under this key, to reload, and
            // goes back to it.
            returnResult.observeLiveData { result ->
                if (result is Resource.Success) {
                    setFragmentResult("success_return_request_key", bundleOf())
                    findNavController().popBackStack(R.id.orderFragment, false)
                }
            }
        }
    }

    override fun restoreState(bundle: Bundle?) {
        with(binding) {
            // The toolbar arrow goes through the dispatcher to the back callback, so both behave the
            // same: the callback pops this screen (handing back to the dispatcher would call itself).
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            setBackPressCallback { findNavController().popBackStack() }
            buttonContinue.setOnClickListener {
                viewModel.onNextClicked()
            }
            editTextSelector.setOnClickListener {
                // Until a reason group has been chosen, the tap opens the group picker (internal.o
                // case 7 takes the loaded groups); the selector is on only once they are there.
                if (viewModel.isReasonGroupSelected) {
                    viewModel.onReasonSelectorClicked(false)
                } else {
                    viewModel.reasonGroups.value?.let { androidx.navigation.internal.o(this@ReturnReasonsFragment, 7)(it) }
                }
            }
            recyclerView.adapter = reasonsAdapter
            stateViewFlipper.showLoading()
        }
    }

}
