/*
 * Screen state for an FAQ theme: it starts loading, with no question items and a blank title.
 */
package com.dornedex.data.model.faq

import com.dornedex.data.model.QAItem
import com.dornedex.data.model.base.Resource

data class FaqDetailsUiState(
    val faqThemeResult: Resource<FaqTheme> = Resource.loading(),
    val qaItems: List<QAItem> = emptyList(),
    val titleCategory: String = "",
)
