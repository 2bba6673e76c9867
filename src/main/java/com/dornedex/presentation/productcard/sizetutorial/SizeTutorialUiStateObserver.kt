/*
 * Applies each emitted SizeTutorialUiState to the ProductSizeTutorialFragment views. The two item
 * lists decide whether the measurement tabs show. shownTutorialType picks which list the shared
 * adapter displays and which analytics event is sent. A table whose type in the fragment's args is
 * DENIM is shown as scrollable. Analytics run only when the view model has productInfo.
 */
package com.dornedex.presentation.productcard.sizetutorial

import androidx.core.view.isVisible
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialType
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialUiState
import com.dornedex.data.model.size.SizeTableType
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

class SizeTutorialUiStateObserver(
    private val fragment: ProductSizeTutorialFragment,
    private val viewModel: SizeTutorialViewModel,
) : (SizeTutorialUiState) -> Unit {

    override fun invoke(currentUiState: SizeTutorialUiState): Unit = with(fragment) {
        val sizeTableItems = currentUiState.sizeTutorialTableItems
        val measurementItems = currentUiState.sizeTutorialMeasurementItems

        // The tabs appear only when both lists have items. For example, sizes present but
        // measurements null gives an empty measurement list, so the tabs stay hidden.
        binding.tabLayoutMeasurements.isVisible =
            sizeTableItems.isNotEmpty() && measurementItems.isNotEmpty()

        if (sizeTableItems.isNotEmpty() && measurementItems.isNotEmpty()) {
            binding.tabLayoutMeasurements.addOnTabSelectedListener(tabListener)
        }

        when (currentUiState.shownTutorialType) {
            SizeTutorialType.SIZE_TABLE -> {
                adapter.scrollableTable = args.sizeTutorial.sizes?.type == SizeTableType.DENIM
                adapter.submitList(sizeTableItems)

                // The labelled this is needed because inside with(fragment) a plain viewModel
                // would resolve to the fragment's own viewModel property.
                this@SizeTutorialUiStateObserver.viewModel.productInfo?.let {
                    this@SizeTutorialUiStateObserver.viewModel.launchCoroutine {
                        this@SizeTutorialUiStateObserver.viewModel.productSizeAnalyticsRepository.trackShortUpdate(it)
                    }
                }
            }

            SizeTutorialType.MEASUREMENT -> {
                adapter.scrollableTable =
                    args.sizeTutorial.measurements?.type == SizeTableType.DENIM
                adapter.submitList(measurementItems)

                this@SizeTutorialUiStateObserver.viewModel.productInfo?.let {
                    this@SizeTutorialUiStateObserver.viewModel.launchCoroutine {
                        this@SizeTutorialUiStateObserver.viewModel.productSizeAnalyticsRepository.trackShortInfo(it)
                    }
                }
            }
        }
    }

}
