package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons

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
    private val reasonsAdapter: ReasonAdapter by lazy {
        ReasonAdapter(viewModel::onReasonSelected)
    }
    private val binding by viewBinding(FragmentReturnReasonsBinding::bind)
    override val viewBinding: FragmentReturnReasonsBinding
        get() = binding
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
            this@ReturnReasonsFragment.observeLiveData(currentItem) { item ->
                with(viewBinding) {
                    textViewShoppingCartItemTitle.text = item.title
                    textViewShoppingCartItemSubtitle.text =
                        getString(R.string.shopping_cart_article, item.article)
                    textViewShoppingCartItemPrice.setPriceWithDiscount(item.price, item.discount)
                    textViewShoppingCartItemSize.text = item.size
                }
            }
            this@ReturnReasonsFragment.observeLiveData(reasonGroups) { groups ->
                viewBinding.editTextSelector.isEnabled = groups.isNotEmpty()
            }
            this@ReturnReasonsFragment.observeLiveData(reasons) { reasonList ->
                reasonsAdapter.submitList(reasonList)
            }
            this@ReturnReasonsFragment.observeLiveData(isReasonSelected) { selected ->
                viewBinding.buttonContinue.isEnabled = selected
            }
            // Each return result leads to requisites, carrying the order id from the view model.
            this@ReturnReasonsFragment.observeLiveData(returnResult) { returnItems ->
                findNavController().navigate(
                    ReturnReasonsToRequisitesAction(orderId, returnItems)
                )
            }
        }
    }

    override fun restoreState(bundle: Bundle?) {
        with(viewBinding) {
            // The toolbar arrow and the back callback both go through the dispatcher, so they
            // behave the same.
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            setBackPressCallback {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            buttonContinue.setOnClickListener {
                viewModel.onNextClicked()
            }
            editTextSelector.setOnClickListener {
                // Taps do nothing until a reason group has been chosen.
                if (viewModel.isReasonGroupSelected) {
                    viewModel.onReasonSelectorClicked(false)
                }
            }
            recyclerView.adapter = reasonsAdapter
            stateViewFlipper.showLoading()
        }
    }

}
