/*
 * Shows a bottom sheet where a product size is picked, then added to the cart or subscribed to.
 * The navigation arguments seed SelectSizeBottomViewModel. Each uiState it emits refills the size
 * list, sets the visibility and labels of the action buttons, and publishes the selected size as a
 * fragment result. Taps go back to the view model: the cart button goes through
 * ActionButtonClickListener, and the subscribe button goes through the subscription delegate,
 * whose results show as toasts. The size table link closes the sheet and signals the screen
 * beneath with a separate fragment result.
 */
package com.dornedex.presentation.productsize

import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ui.ProductSelectSizeButtonState
import com.dornedex.databinding.FragmentBottomSelectProductSizeBinding
import com.dornedex.extensions.addOffsetDecoration
import com.dornedex.extensions.attachStickyView
import com.dornedex.extensions.formatPrice
import com.dornedex.presentation.mainactivity.MainActivityViewModel
import com.dornedex.presentation.productsize.adapter.SelectSizeAdapter
import com.dornedex.presentation.productsize.adapter.SelectSizeDescriptionAdapter

class SelectSizeBottomFragment : ProductSizeSheetBase(R.layout.fragment_bottom_select_product_size) {
    private val args: SelectSizeBottomFragmentArgs by navArgs()

    /**
     * The adapters are fragment fields, so they are built once and outlive a recreated view; the
     * concat adapter puts the description header above the sizes.
     */
    private val headerAdapterLazy = lazy { SelectSizeDescriptionAdapter() }
    private val sizeAdapterLazy = lazy { androidx.navigation.W(this, 8)() as SelectSizeAdapter }
    private val concatAdapterLazy = lazy {
        ConcatAdapter(
            headerAdapterLazy.value,
            sizeAdapterLazy.value,
        )
    }

    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    val viewModel by viewModels<SelectSizeBottomViewModel>()
    override val destinationId: Int = R.id.selectSizeBottomFragment

    private val binding by viewBinding(FragmentBottomSelectProductSizeBinding::bind)

    override fun onSetup() {
        viewModel.apply {
            // A sourceId of 0 leaves the view model's selectedSizeId as it was; any other value is
            // set before initAction receives the size state.
            args.sourceId.takeIf { it != 0L }?.let { selectedSizeId = it }
            initAction(args.productSizeUiState)
        }
    }

    override fun setupObservers() {
        observeFlow(viewModel.uiState) { state ->
            (sizeAdapterLazy.value).apply {
                maxLengthSizeName = state.maxLengthSizeName
                submitList(state.sizes)
            }

            // Subscribe shows for HIDE and MAKE_PREORDER, and the cart button shows for
            // MAKE_PREORDER, ADD_TO_CART and MAKE_OFFLINE_SHIPMENT, so MAKE_PREORDER shows both
            // buttons and HIDE shows only subscribe.
            binding.buttonSubscribe.isVisible = listOf(
                state.buttonUiState == ProductSelectSizeButtonState.HIDE,
                state.buttonUiState == ProductSelectSizeButtonState.MAKE_PREORDER
            ).any { it }

            binding.buttonAddCart.isVisible = listOf(
                state.buttonUiState == ProductSelectSizeButtonState.MAKE_PREORDER,
                state.buttonUiState == ProductSelectSizeButtonState.ADD_TO_CART,
                state.buttonUiState == ProductSelectSizeButtonState.MAKE_OFFLINE_SHIPMENT
            ).any { it }

            // For HIDE the label becomes null, and the cart button is hidden in that state.
            binding.buttonAddCart.text = state.buttonUiState.labelResId?.let { stringRes ->
                getString(stringRes, state.discountPrice.toLong().formatPrice())
            }
            binding.buttonSubscribe.text = if (state.selectedSize?.inSubscriptions == true) {
                getString(R.string.subscribed)
            } else {
                getString(R.string.subscribe)
            }

            // The result is resent on every emission that has a selected size, so the listener is
            // given the latest choice, even when it repeats.
            state.selectedSize?.let { selectedSize ->
                // set fragment result
                setFragmentResult(
                    "size_selected_request_key",
                    bundleOf("size_selected_value" to selectedSize)
                )
            }
        }
        // The answer goes to the screen under the sheet as its action ("select_size_request_key").
        observeLiveData(viewModel.cartResult) { androidx.navigation.internal.o(this, 5)(it) }
        // Only Success and Failure raise a toast; a failure shows its error message.
        observeLiveData(viewModel.subscriptionViewModelDelegateImpl.addResultLiveData) { resource ->
            when (resource) {
                is Resource.Success -> Toast.makeText(context, R.string.subscribed, Toast.LENGTH_SHORT).show()
                is Resource.Failure -> Toast.makeText(context, resource.error.message, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        attachStickyView(binding.buttonContainer, binding.recyclerViewSize)

        binding.apply {
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            textViewArrowRight.setOnClickListener {
                // The size table result makes the product card open the size tutorial; the sheet
                // leaves first, so that the card is the current destination again when it does.
                val fragmentManager = parentFragmentManager
                dismissNow()
                // The manager is read before dismissNow because a removed sheet no longer has a
                // parent fragment manager; the empty bundle means the key alone is the signal.
                fragmentManager.setFragmentResult(SIZE_TABLE_REQUEST_KEY, Bundle.EMPTY)
            }
            buttonAddCart.setOnClickListener(ActionButtonClickListener(this@SelectSizeBottomFragment))
            // A tap flips the selected size's subscription, passing false when it is already
            // subscribed and true otherwise.
            buttonSubscribe.setOnClickListener {
                // With no selected size, a tap does nothing.
                viewModel.uiState.value.selectedSize?.let { size ->
                    viewModel.subscriptionViewModelDelegateImpl.updateSubscription(size.barcode, !size.inSubscriptions)
                }
            }
        }

        binding.recyclerViewSize.apply {
            addOffsetDecoration(
                R.dimen.margin_4,
                R.dimen.margin_4,
                R.dimen.margin_8
            )
            adapter = concatAdapterLazy.value
        }
        binding.textViewArrowRight.isVisible = args.productSizeUiState.hasSizeTable
        // A blank description leaves the header untouched. Because the header adapter outlives the
        // view, a repeated initViews finds description already set and updates row 0 instead of
        // inserting it.
        if (args.productSizeUiState.itemsDescription.isNotBlank()) {
            headerAdapterLazy.value.apply {
                val text = args.productSizeUiState.itemsDescription
                if (description == null) {
                    description = text
                    notifyItemInserted(0)
                } else {
                    description = text
                    notifyItemChanged(0)
                }
            }
        }
        // The view model is given the text of the activity's typeBuilder each time the views are
        // set up.
        viewModel.selectedSizeName = activityViewModel.typeBuilder.toString()
    }

    /** The cart button's label, formatted with the price; HIDE has none. */
    private val ProductSelectSizeButtonState.labelResId: Int?
        get() = when (this) {
            ProductSelectSizeButtonState.ADD_TO_CART -> R.string.size_button_add_to_cart
            ProductSelectSizeButtonState.MAKE_PREORDER -> R.string.size_button_preorder
            ProductSelectSizeButtonState.MAKE_OFFLINE_SHIPMENT -> R.string.size_button_offline_shipment
            ProductSelectSizeButtonState.HIDE -> null
        }

    companion object {
        const val SIZE_TABLE_REQUEST_KEY = "size_table_request_key"
    }
}
