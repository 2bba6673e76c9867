/*
 * On a product tap, tracks history under the sheet title (or an empty one), logs the click for the
 * story position, opens the product card and marks the activity type as lookbook.
 */
package com.dornedex.presentation.stories.products

import com.dornedex.data.model.product.ProductShort

class ProductClickHandler(val fragment: StoriesProductsBottomFragment) : (ProductShort) -> Unit {
    override fun invoke(product: ProductShort) {
        fragment.viewModel.trackProductHistory(product, fragment.args.title ?: "")
        fragment.viewModel.clickProductAnalytic(fragment.args.storyId, fragment.args.position)
        fragment.viewModel.openProductCard(fragment.args.bottomNavigationStack, product)
        fragment.activityViewModel.replaceType("lookbook")
    }
}
