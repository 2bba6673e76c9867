/*
 * Forwards a clicked FAQ item's id and title, with the fragment's bottom navigation stack, to the
 * view model so it can open that category.
 */
package com.dornedex.presentation.profile.faq

import com.dornedex.data.model.QAItem

class CategoryClickListener(private val faqFragment: FaqFragment) : (QAItem) -> Unit {
    override fun invoke(item: QAItem) {
        faqFragment.viewModel.openCategories(
            bottomNavigationStack = faqFragment.navArgs.bottomNavigationStack,
            categoryId = item.id,
            toolbarTitle = item.title
        )
    }
}
