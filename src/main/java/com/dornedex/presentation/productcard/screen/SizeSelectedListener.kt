package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import com.dornedex.data.model.product.ProductSize
import com.dornedex.presentation.base.BaseViewModel

class SizeSelectedListener(
    val fragment: ProductCardFragment
) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val companion = ProductCardFragment.Companion
        val productSize = androidx.core.os.c.a(
            ProductSize::class.java, bundle, "size_selected_value"
        ) as ProductSize?
        if (productSize != null) {
            val productCardViewModel = fragment.getViewModel()
            BaseViewModel.launchCoroutine(productCardViewModel, null, SizeSelectedBlock(productCardViewModel, productSize, null), 1)
        }
    }
}
