/*
 * Drives the catalog categories screen. Each category type sent into a shared request flow starts
 * a reload of that type's items, and the latest type is also exposed as the current selection.
 * When a new type arrives, flatMapLatest cancels the load for the previous one. In-app message
 * requests are passed on to the delegate, and a selection can also report an analytics value.
 */
package com.dornedex.presentation.catalog.categories

import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.catalog.CategoryType
import com.dornedex.data.model.inapp.InAppPageType
import com.dornedex.domain.repository.CategoryRepository
import com.dornedex.domain.repository.SettingsStore
import com.dornedex.domain.repository.analytics.BasicAnalyticsTracker
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryItem
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegate
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class CatalogCategoriesViewModel(
    private val catalogRepository: CategoryRepository,
    private val remoteConfigRepository: SettingsStore,
    val destinations: CategoriesDestinations,
    val catalogAnalyticsRepository: BasicAnalyticsTracker,
    internal val inAppViewModelDelegateImpl: InAppViewModelDelegateImpl
) : BaseViewModel(),
    InAppViewModelDelegate by inAppViewModelDelegateImpl {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and late collectors get the most recent
     * type. Nothing is emitted at the start, so the item list loads only after the first
     * selectCategory call.
     */
    private val categoryTypeRequests = MutableSharedFlow<CategoryType>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Starts from the selection stored in the repository until a request arrives. WhileSubscribed
     * stops collecting upstream while nobody observes.
     */
    val selectedCategoryType: StateFlow<CategoryType> = categoryTypeRequests
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), catalogRepository.getSelectedCategory())

    val catalogCategoriesStateFlow = categoryTypeRequests.flatMapLatest { categoryType ->
        loadData {
            val observeGiftCardBanners: List<CatalogCategoryItem> = listOfNotNull(
                CatalogCategoryItem.GiftCardBanner.takeIf { remoteConfigRepository.isDarkModeEnabled() },
            )
            val items = catalogRepository.getCategoryItems(categoryType).categories.map {
                // null в списке обозначает разделитель
                if (it == null) CatalogCategoryItem.Divider else CatalogCategoryItem.Category(it)
            }
            // The banner, when present, always comes after all categories and dividers.
            items + observeGiftCardBanners
        }
    }.toLoadableStateFlow()

    override suspend fun getInAppInfo(
        inAppPage: InAppPageType,
        params: String?,
        categories: List<String>,
        fromTabBar: Boolean
    ) {
        inAppViewModelDelegateImpl.getInAppInfo(inAppPage, params, categories, fromTabBar)
    }

    fun getInApp(categoryType: CategoryType) {
        viewModelScope.launch {
            getInAppInfo(InAppPageType.CATEGORIES, categoryType.path)
        }
    }


    fun selectCategory(type: CategoryType?, analyticsEvent: String?) {
        // A null type reuses the current selection and saves nothing, so the same type is loaded
        // again. For example, selectCategory(null, "x") emits the current type again and tracks
        // "x".
        val nextCategoryType = type?.also {
            catalogRepository.setSelectedCategory(it)
        } ?: selectedCategoryType.value
        categoryTypeRequests.tryEmit(nextCategoryType)
        analyticsEvent?.let(catalogAnalyticsRepository::trackValue)
    }

}
