/*
 * Loads the full product by id and slug and wraps it as a Resource. Any exception becomes
 * Resource.error instead of escaping.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductFull
import com.dornedex.extensions.wrap
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

internal suspend fun ProductCardViewModel.getProductDeferred1(
    productId: Int,
    slug: String
): Resource<ProductFull> = runCatching {
    val product = productRepository.getProduct(productId, slug)
    // The size table and analytics are both started through launchCoroutine, apart from the
    // returned value. The size table is requested only when the product reports one.
    if (product.isSizeTableAvailable) launchCoroutine { getSizeTable1(product) }
    launchCoroutine { ProductViewAnalyticsAction(this@getProductDeferred1, product)() }
    product.wrap()
}.getOrElse { Resource.error(it) }
