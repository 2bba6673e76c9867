/*
 * Builds a category's list: the themes become detail rows, with one messengers row appended last.
 */
package com.dornedex.presentation.profile.faq.categories

import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.QAItem
import com.dornedex.data.model.WrapperQAItem
import com.dornedex.data.model.faq.FaqItem

/**
 * The category's themes, followed by the contacts block.
 */
suspend fun FaqCategoriesViewModel.loadCategoryItems(categoryId: Int): WrapperQAItem {
    val messengerItems = contactsRepository.getContactItems()
    // The cast throws ClassCastException if the repository returns anything other than a FaqItem.
    return (profileRepository.getFaqCategories(categoryId) as FaqItem).run {
        val sorted = themes
            .map {
                DetailsItem(it.title, it.id)
            } + MessengersItem(messengerItems)
        WrapperQAItem(ArrayList<QAItem>(sorted), category)
    }
}
