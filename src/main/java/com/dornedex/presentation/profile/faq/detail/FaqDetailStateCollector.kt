/*
 * Maps each loading state of the FAQ detail request onto the view model's UI state. Loading and
 * failure change only the theme result, while success also builds the list of other themes
 * followed by the contacts.
 */
package com.dornedex.presentation.profile.faq.detail

import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.faq.FaqItem
import com.dornedex.data.model.faq.FaqTheme
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FaqDetailStateCollector(private val viewModel: FaqDetailViewModel) :
    FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // update applies the lambda atomically and reruns it if the state changed meanwhile; any
        // Resource type not matched below leaves the state as it was.
        viewModel.mutableUiState.update { state ->
            when (value) {
                is Resource.Loading -> {
                    state.copy(faqThemeResult = Resource.loading())
                }

                is Resource.Success -> {
                    // Relies on loadThemeAndItem's Pair; for example, category themes 1, 2 and 3
                    // with current theme 2 give entries for 1 and 3, then one MessengersItem.
                    val (theme, item) = value.data as Pair<FaqTheme, FaqItem>
                    val contacts = viewModel.contactRepository.getContactItems()
                    // Other themes of the category, followed by the contacts block
                    val qaItems = item.themes.filter { it.id != theme.id }
                        .map { DetailsItem(it.title, it.id) } + MessengersItem(contacts)
                    state.copy(
                        faqThemeResult = Resource.Success(theme),
                        qaItems = qaItems
                    )
                }

                is Resource.Failure -> {
                    state.copy(faqThemeResult = Resource.error(errorInfo = value.error))
                }

                else -> state
            }
        }
    }
}
