/*
 * Holds the state of the FAQ categories screen. init stores the category id and loads its items
 * into uiState through launchLoadData. onDetailsClick turns a tapped item into a navigation
 * command to the detail screen, with the stored id as parent. viewAnalytic reports the view in a
 * coroutine. The dependencies are public so this package's extension functions and runnable can
 * reach them.
 */
package com.dornedex.presentation.profile.faq.categories

import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.QAItem
import com.dornedex.data.model.WrapperQAItem
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.ContactRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.ContactIntents

/**
 * The ViewModel used in [FaqCategoriesFragment].
 */
class FaqCategoriesViewModel constructor(
    val contactsRepository: ContactRepository,
    val profileRepository: ProfileRepository,
    val faqCategoriesDestinations: FaqCategoriesDestinations,
    val sharedAnalyticsRepository: ListAnalytics,
    val resourcesRepository: ResourcesRepository,
    val communicationIntentCreator: ContactIntents
) : BaseViewModel() {

    /**
     * The category last loaded by [init]; its themes open with it as their parent.
     */
    var selectedCategoryId: Int = 0

    /**
     * Backing state of the loaded FAQ category, exposed through [uiState].
     */
    private val mutableUiState = MutableLiveData<Resource<WrapperQAItem>>()

    /**
     * Subscribable UI's state for view items
     */
    val uiState: MutableLiveData<Resource<WrapperQAItem>> = mutableUiState

    /**
     * Must run before onDetailsClick; until then selectedCategoryId stays 0, and detail actions
     * would carry 0 as their parent.
     */
    fun init(categoryId: Int) {
        selectedCategoryId = categoryId
        mutableUiState.launchLoadData { loadCategoryItems(categoryId) }
    }

    /**
     * The item's id becomes the detail screen's categoryId; for example, after init(5), tapping
     * item 12 sends categoryId 12 and parentCategoryId 5.
     */
    fun onDetailsClick(bottomNavigationStack: String, item: QAItem) = navigate(
        NavigationCommand.ToCommand(
            ActionFaqCategoriesFragmentToFaqDetailFragment(bottomNavigationStack, item.id, selectedCategoryId)
        )
    )

    fun viewAnalytic() = launchCoroutine { trackViewAnalytic() }
}
