/*
 * Turns a product into the care screen's list state and reports analytics for that screen. Call
 * init with the product first: until its coroutine runs, careState holds only a default
 * CareInfoUiState. The two analytics methods each launch in viewModelScope and pass a single
 * string to their own tracker.
 */
package com.dornedex.presentation.productcard.care

import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.domain.repository.analytics.StringTracker
import com.dornedex.data.model.care.CareInfoItem
import com.dornedex.data.model.care.CareInfoUiState
import com.dornedex.data.model.care.CareType
import com.dornedex.data.model.product.ProductFull
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ProductCareViewModel(
    internal val sharedAnalyticsRepository: ListAnalytics,
    internal val productCareAnalyticsRepository: StringTracker,
    internal val resourcesRepository: ResourcesRepository
) : BaseViewModel() {
    private val mutableCareState: MutableStateFlow<CareInfoUiState> =
        MutableStateFlow(CareInfoUiState())
    val careState = mutableCareState.asStateFlow()

    internal var initialized = false

    fun init(product: ProductFull) {
        viewModelScope.launch {
            // Material follows the advice lines, then an EMPTY item holding a non-breaking space.
            // For example, two care texts give four items: advice, advice, material, empty.
            val materialInfo = listOf(CareInfoItem(product.material, CareType.MATERIAL), CareInfoItem("\u00a0", CareType.EMPTY))
            val mainInfo = product.care.map { CareInfoItem(it.text, CareType.ADVICE) }
            // Replaces the whole state, so calling init again overwrites the earlier product's
            // list.
            mutableCareState.value = CareInfoUiState(
                mainInfo + materialInfo,
                product.maintenance
            )
        }
    }

    // Reports the highest progress step (in percent) that the watched part of the video reaches.
    fun sendCareVideoAnalytic(position: Long, duration: Long) {
        viewModelScope.launch {
            // The Float division keeps fractions. For example, position 45000 and duration 60000
            // give 75.0, which reports "75".
            val ratio = (position.toFloat() / duration) * 100
            // Rounds down to the last step reached, so 30% reports 25. Above 100% (or infinity
            // from a zero duration) reports 100; NaN matches no step and reports 0.
            val step = progressSteps.lastOrNull { it <= ratio } ?: 0
            productCareAnalyticsRepository.trackString(step.toString())
        }
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The tracked id is the text of R.string.care_of_product that resourcesRepository
            // returns.
            val careTitle = resourcesRepository.getString(R.string.care_of_product)
            sharedAnalyticsRepository.trackListId(careTitle)
        }
    }

    internal companion object {
        /**
         * Keep this list ascending: lastOrNull finds the highest step at or below the ratio only
         * because the steps are sorted.
         */
        val progressSteps = listOf(0, 10, 25, 50, 75, 100)
    }
}
