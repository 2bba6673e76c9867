package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.media3.datasource.cache.CacheDataSource
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ui.ProductButtonUiState
import com.dornedex.databinding.ProductCardFragmentBinding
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

    override fun initViews() {
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.firstButton.setOnClickListener {
            viewModel.openSizeSelection(navArgs.bottomNavigationStack)
        }
        binding.stateViewFlipper.setRetryMethod {
            viewModel.init(navArgs.productId, navArgs.categories)
        }
        viewModel.init(navArgs.productId, navArgs.categories)
    }

    override fun observeData() {
        observeNavigationCommands(viewModel)
        viewModel.uiState.observeFlow { state ->
            val result = state.productResult
            binding.stateViewFlipper.setStateFromResult(result)
            if (result is Resource.Success) {
                binding.toolbar.title = result.data.title
                // A product out of stock offers a subscription instead of the size selection.
                binding.firstButton.isVisible = state.buttonState != ProductButtonUiState.SUBSCRIBE &&
                    state.buttonState != ProductButtonUiState.SUBSCRIBED
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) = Unit
}
