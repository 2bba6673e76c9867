/*
 * Loads one story by page number, stores its title on the view model for later analytics calls,
 * and returns the story's products.
 */
package com.dornedex.presentation.stories.all

import com.dornedex.data.model.product.ProductShort

suspend fun getAllProducts(viewModel: AllProductsViewModel, pageNumber: Int): Set<ProductShort> {
    val story = viewModel.storiesRepository.getStory(pageNumber)
    val list = ArrayList<ProductShort>(story.products.size)
    for (item in story.products) {
        list += item
    }
    viewModel.categories = story.title
    // toSet drops duplicate products and keeps the first-seen order.
    return list.toSet()
}
