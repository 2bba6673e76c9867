/*
 * Tests which size SelectSizeBottomViewModel selects and which button state it offers. picked()
 * feeds a size list to initAction and idles the main looper so the posted state is applied. The
 * tests then read uiState.
 */
package com.dornedex.presentation.productsize

import android.os.Looper
import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.ui.ProductSelectSizeButtonState
import com.dornedex.data.model.product.ui.ProductSizeInfo
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SelectSizeBottomViewModelTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Builds a size from id, balance and flags, with the id as sizeId and its length as the second
     * field ("XXL" gives 3). The remaining positional fields stay fixed.
     */
    private fun size(id: String, balance: Int, preorder: Boolean = false, offline: Boolean = false, selected: Boolean = false) =
        ProductSize(id, id.length.toLong(), false, "", balance, offline, false, selected, preorder, false)

    private fun picked(vararg sizes: ProductSize): SelectSizeBottomViewModel {
        // The subscription delegate wraps a null-returning proxy; no test reaches it.
        val viewModel = SelectSizeBottomViewModel(unused(), unused(), SubscriptionEventViewModelDelegateImpl(unused()))
        viewModel.initAction(ProductSizeInfo(sizes.toList(), 12790, true, ""))
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun withNothingChosenTheFirstSizeIsSelectedAndItsStockSetsTheButton() {
        // With nothing selected, the first size is picked even though its balance is 0; being
        // offline makes the button MAKE_OFFLINE_SHIPMENT. "XXL" is the longest name.
        val state = picked(size("S", 0, offline = true), size("XXL", 2)).uiState.value
        assertEquals("S", state.selectedSize?.sizeId)
        assertEquals(listOf(true, false), state.sizes.map { it.isSelected })
        assertEquals(ProductSelectSizeButtonState.MAKE_OFFLINE_SHIPMENT, state.buttonUiState)
        assertEquals("XXL", state.maxLengthSizeName)
    }

    @Test
    fun aChosenSizeInStockForPreorderKeepsItsChoiceAndOffersPreorder() {
        // M arrives selected with a balance of 3 and preorder set, so it stays chosen over the
        // first size and the button offers preorder.
        val state = picked(size("S", 0), size("M", 3, preorder = true, selected = true)).uiState.value
        assertEquals("M", state.selectedSize?.sizeId)
        assertEquals(ProductSelectSizeButtonState.MAKE_PREORDER, state.buttonUiState)
    }
}
