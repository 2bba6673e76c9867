/*
 * Fetches the current FAQ theme, then its parent category, from the profile repository and returns
 * them as a pair.
 */
package com.dornedex.presentation.profile.faq.detail

import com.dornedex.data.model.faq.FaqItem
import com.dornedex.data.model.faq.FaqTheme
import com.dornedex.domain.repository.ProfileRepository

suspend fun loadThemeAndItem(
    profileRepository: ProfileRepository,
    categoryId: Int,
    parentCategoryId: Int
): Pair<FaqTheme, FaqItem> {
    // Both results are cast, so a result of another type throws ClassCastException.
    val theme = profileRepository.getFaqTheme(categoryId) as FaqTheme
    val item = profileRepository.getFaqCategories(parentCategoryId) as FaqItem
    return Pair(theme, item)
}
