/*
 * Loads the theme and its parent category in a coroutine and hands each emitted state to
 * FaqDetailStateCollector, which writes the UI state.
 */
package com.dornedex.presentation.profile.faq.detail

import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

fun FaqDetailViewModel.initFaqDetail(categoryId: Int, parentCategoryId: Int) {
    launchCoroutine {
        loadData {
            loadThemeAndItem(profileRepository, categoryId, parentCategoryId)
        }.collect(FaqDetailStateCollector(this@initFaqDetail))
    }
}
