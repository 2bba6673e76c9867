/*
 * Shows a size tutorial screen: onSetup seeds the view model with the navigation argument,
 * setupObservers routes navigation commands and UI state to an observer, and initViews wires the
 * close button, the list adapter and a view analytic. The tab listener pushes the chosen tutorial
 * type into the shared view model, and onDestroyView detaches the listener and adapter before the
 * view goes.
 */
package com.dornedex.presentation.productcard.sizetutorial

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.dornedex.R
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorialType
import com.dornedex.databinding.FragmentProductSizeTutorialBinding
import com.dornedex.extensions.resetBottomSheetHeight
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.productcard.sizetutorial.adapter.SizeTutorialAdapter

class ProductSizeTutorialFragment : SizeTutorialBaseFragment(R.layout.fragment_product_size_tutorial) {

    val args: ProductSizeTutorialFragmentArgs by navArgs()

    /**
     * Scoped to the navigation graph entry for productSizeTutorialFragment, so the tab listener
     * and the UI state observer reach the same instance this fragment seeds in onSetup.
     */
    val viewModel: SizeTutorialViewModel by hiltNavGraphViewModels(R.id.productSizeTutorialFragment)

    val adapter by lazy { androidx.navigation.U(this, 5)() as SizeTutorialAdapter }

    /**
     * Created once per fragment instance, so the listener removed in onDestroyView is the same
     * object that was registered.
     */
    val tabListener by lazy { TabSelectionListener(this) }

    val binding by viewBinding(FragmentProductSizeTutorialBinding::bind)

    override val destinationId = R.id.productSizeTutorialFragment

    override fun onSetup() {
        initTutorialState(viewModel, args.sizeTutorial)
    }

    override fun setupObservers() {
        with(viewModel) {
            observeNavigationCommands()
            observeFlow(uiState, SizeTutorialUiStateObserver(this@ProductSizeTutorialFragment, this))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        resetBottomSheetHeight()

        with(binding) {
            imageViewClose.setOnClickListener { findNavController().navigateUp() }
            recyclerViewSizeTutorial.adapter = adapter
        }

        viewModel.launchCoroutine { trackViewAnalytic(viewModel) }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView() so the binding can still be read while the listener
        // and adapter are cleared.
        with(binding) {
            tabLayoutMeasurements.removeOnTabSelectedListener(tabListener)
            adapter.submitList(emptyList())
            recyclerViewSizeTutorial.adapter = null
        }

        super.onDestroyView()
    }

    class TabSelectionListener(private val fragment: ProductSizeTutorialFragment) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tab 0 shows the size table, tab 1 the measurements
            when (tab?.position) {
                0 -> {
                    fragment.viewModel.selectTutorialType(SizeTutorialType.SIZE_TABLE)
                }

                1 -> {
                    fragment.viewModel.selectTutorialType(SizeTutorialType.MEASUREMENT)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    companion object

}
