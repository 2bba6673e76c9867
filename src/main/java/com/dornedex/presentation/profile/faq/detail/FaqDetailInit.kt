package com.dornedex.presentation.profile.faq.detail

/**
 * Starts the load; every emission of the resulting flow updates mutableUiState.
 */
fun FaqDetailViewModel.initFaqDetail(categoryId: Int, parentCategoryId: Int) {
    withViewModelExceptionHandler {
        loadData {
            loadThemeAndItem(profileRepository, categoryId, parentCategoryId)
        }.collect(FaqDetailStateCollector(this@initFaqDetail))
    }
}
