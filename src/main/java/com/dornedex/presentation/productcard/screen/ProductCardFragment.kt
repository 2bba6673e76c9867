package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.media3.datasource.cache.CacheDataSource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ui.ProductButtonUiState
import com.dornedex.databinding.ProductCardFragmentBinding
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.productcard.adapter.photo.PhotoAdapter
import com.dornedex.presentation.productsize.SelectSizeBottomFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * The product card: photos, title and price, and the add-to-cart button that opens the size
 * selection sheet.
 */
class ProductCardFragment : ProductCardFragmentBase(R.layout.product_card_fragment) {

    override val binding: ProductCardFragmentBinding by viewBinding(ProductCardFragmentBinding::bind)

    val viewModel: ProductCardViewModel by viewModels()

    val navArgs: ProductCardFragmentArgs by navArgs()

    override val destinationId: Int = R.id.productCardFragment

    @Inject
    lateinit var cacheFactory: CacheDataSource.Factory

    // A tap toggles the photo state, the photo's halves page back and forth.
    private val photoAdapter by lazy {
        PhotoAdapter(cacheFactory, { viewModel.launchCoroutine { viewModel.togglePhotoUiState() } }, {},
            { binding.pager.currentItem += 1 }, { binding.pager.currentItem -= 1 })
    }

    internal fun onSelectSizeResult(requestKey: String, result: Bundle) {
        if (result.get(SelectSizeBottomFragment.REQUEST_VALUE_KEY) != null) {
            showSnackbar(Snackbar.LENGTH_SHORT, getString(R.string.cart_added))
        }
    }

    override fun initViews() {
        // The size sheet answers with the order type once the size is in the cart, or asks for
        // the size table.
        setFragmentResultListener(SelectSizeBottomFragment.REQUEST_KEY, ::onSelectSizeResult)
        setFragmentResultListener(SelectSizeBottomFragment.SIZE_TABLE_REQUEST_KEY, FragmentResultListener(this))
        setFragmentResultListener("size_tutorial_contact_request_key", ContactResultListener(this))
        viewModel.init(navArgs.productId, navArgs.categories)
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.uiState.observeFlow { state ->
            val result = state.productResult
            binding.stateViewFlipper.setStateFromResult(result)
            if (result is Resource.Success) {
                binding.toolbar.title = result.data.title
                photoAdapter.submitList(state.photoUiStates)
                // A product out of stock offers a subscription instead of the size selection.
                binding.firstButton.isVisible = state.buttonState != ProductButtonUiState.SUBSCRIBE &&
                    state.buttonState != ProductButtonUiState.SUBSCRIBED
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.pager.adapter = photoAdapter
        binding.firstButton.setOnClickListener {
            viewModel.openSizeSelection(navArgs.bottomNavigationStack)
        }
        binding.stateViewFlipper.setRetryMethod {
            viewModel.init(navArgs.productId, navArgs.categories)
        }
    }

    companion object
}
