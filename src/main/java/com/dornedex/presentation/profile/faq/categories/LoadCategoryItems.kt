package com.dornedex.presentation.profile.faq.categories

import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.QAItemType
import com.dornedex.data.model.WrapperQAItem

/**
 * Contacts are fetched first because the comparator that orders the themes is built from them.
 */
suspend fun FaqCategoriesViewModel.loadCategoryItems(categoryId: Int): WrapperQAItem {
    val messengerItems = contactsRepository.getContactItems()
    return profileRepository.getFaqCategories(categoryId).run {
        val sorted = themes
            .map {
                // Each theme becomes an ITEM-type entry keeping its title and id.
                DetailsItem(QAItemType.ITEM, it.title, it.id)
            }
            .sortedWith(MessengersItem(messengerItems))
        WrapperQAItem(category, sorted)
    }
}
