/*
 * Lets the user pick which items of an order to return. The fragment loads the order by id and
 * online flag through a view model shared with the activity. It shows the order's items in a list
 * and reflects the current selection in a counter, the continue button and each row's isSelected
 * flag. A single item is selected automatically, and an empty order shows an empty message
 * instead. Continue loads the return reasons, and leaving the screen clears the shared selection.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.data.model.order.ItemOrder
import com.dornedex.R
import com.dornedex.databinding.FragmentReturnSelectionBinding
import com.dornedex.presentation.profile.orders.list.order.returnselection.adapter.ReturnSelectionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReturnSelectionFragment : ReturnSelectionHiltBase(R.layout.fragment_return_selection) {

    private val navArgs: ReturnSelectionFragmentArgs by navArgs()
    val viewModel: ReturnSelectionViewModel by activityViewModels()

    /**
     * The adapter is built lazily, so the activity-scoped view model is resolved on first use
     * rather than when the fragment is constructed.
     */
    private val adapter: ReturnSelectionAdapter by lazy { ReturnSelectionAdapter(OrderSelectedCallback(viewModel)) }
    override val binding: FragmentReturnSelectionBinding by viewBinding(FragmentReturnSelectionBinding::bind)

    override val destinationId: Int = R.id.returnSelectionFragment

    override fun shouldShowBottomNav(): Boolean = false

    override fun initViews() {
        // The same call is repeated by the retry action, so a failed load can be reloaded with the
        // same arguments.
        viewModel.init(navArgs.orderId, navArgs.online)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.setNavigationOnClickListener { viewModel.navigateWith() }
            stateViewFlipper.setRetryMethod { viewModel.init(navArgs.orderId, navArgs.online) }
            recyclerView.adapter = adapter
            buttonContinue.setOnClickListener { viewModel.loadReturnStatusReasons(navArgs.online) }
            // Back press and the toolbar's navigation icon both go through navigateWith, so both
            // leave the screen the same way.
            setBackPressCallback { viewModel.navigateWith() }
        }
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.order.observeLiveData { result ->
            result.getData()?.itemsWithArticle()?.let { data ->
                binding.recyclerView.isVisible = data.isNotEmpty()
                when {
                    // With exactly one item there is nothing to choose, so that item is selected
                    // directly through the view model.
                    data.size == 1 -> viewModel.changeSelectedItems(data.first())
                    data.isEmpty() -> {
                        binding.stateViewFlipper.showEmptyMessage(R.string.return_selection_empty)
                        binding.textViewCounter.setText(R.string.return_selection_empty)
                        // isInvisible hides the button but keeps its layout space.
                        binding.buttonContinue.isInvisible = true
                    }
                    else -> {
                        binding.stateViewFlipper.showContent()
                        adapter.submitList(data)
                    }
                }
            }
        }
        viewModel.selectedItems.observeLiveData { order ->
            order?.let {
                when {
                    it.isEmpty() -> binding.textViewCounter.setText(R.string.return_selection_select_title)
                    // Russian noun endings: 1 gives "1 заказ", a count whose remainder by 10 is 1
                    // gives "21 заказом" (except remainder 11 by 100), and any other count gives "5
                    // заказами".
                    it.size == 1 -> binding.textViewCounter.text = it.size.toString().plus(" заказ")
                    it.size.rem(10) == 1 && it.size.rem(100) != 11 -> binding.textViewCounter.text =
                        it.size.toString().plus(" заказом")
                    else -> binding.textViewCounter.text = it.size.toString().plus(" заказами")
                }
                // Continue is shown only once at least one item is selected.
                binding.buttonContinue.isVisible = it.isNotEmpty()
                // Each selected order is matched to the adapter row with the same id and marked
                // isSelected, so the rows reflect the view model's selection.
                for (id in it.indices) {
                    adapter.currentList.find { item -> item.id == it[id].id }?.let { item ->
                        adapter.modifyItem((item as ItemOrder).apply { isSelected = true })
                    }
                }
            }
        }
    }

    /**
     * The view model is scoped to the activity and outlives this fragment. Clearing both selection
     * holders here keeps a later visit from starting with the old selection.
     */
    override fun onDetach() {
        viewModel.apply {
            selectedItemList.clear()
            mutableSelectedItems.value = arrayListOf()
        }
        super.onDetach()
    }
}
