/*
 * Backs the bonuses screen. It holds LiveData for the bonus summary and history, forwards bonus
 * and history loading to SessionRepository, and reports a list view to analytics.
 */
package com.dornedex.presentation.profile.bonuses

import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.bonuses.BonusHistory
import com.dornedex.data.model.bonuses.BonusSummary
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel

class BonusesViewModel(
    private val repository: SessionRepository,
    private val destinations: BonusesDestinations,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository
) : BaseViewModel() {

    private val _bonus = MutableLiveData<Resource<BonusSummary>>()
    /**
     * Exposed as the MutableLiveData itself, so code outside the class can also set values.
     */
    val bonus = _bonus

    private val _bonusHistory = MutableLiveData<Resource<List<BonusHistory>>>()
    val bonusHistory = _bonusHistory

    /**
     * Returns refreshSession's result directly to the caller; nothing is posted to bonus here.
     */
    suspend fun getBonus() = repository.refreshSession()

    /**
     * Likewise returns the session result directly, without writing to bonusHistory.
     */
    suspend fun getBonusHistory() = repository.getSerializableSession()

    /**
     * The list id sent to analytics is the bonus toolbar title text, not a fixed key.
     */
    suspend fun viewAnalytic() {
        val source = resourcesRepository.getString(R.string.bonus_toolbar)
        sharedAnalyticsRepository.trackListId(source)
    }


}
