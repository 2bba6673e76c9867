/*
 * Loads rating reasons, tracks which ones are selected, and submits a store rating, publishing
 * each step as a Resource through LiveData. The current user's numeric id is loaded once, at
 * construction, into ratingState so that a later submission can read it. changeSelectedReason only
 * acts after getReasons has produced data; before that it does nothing.
 */
package com.dornedex.presentation.profile.stores.rate.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.RateReason
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.remote.request.rate.RateStoreRequest
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent

class RateListViewModel(
    private val profileRepository: ProfileRepository,
    private val destinations: RateListDestinations
) : BaseViewModel() {

    private val mutableReasons = MutableLiveData<Resource<List<RateReason>>>()
    val reasons: LiveData<Resource<List<RateReason>>> = mutableReasons

    private val mutableRateResult = MutableLiveData<Resource<Boolean>>()
    val rateResult: LiveData<Resource<Boolean>> = mutableRateResult

    val ratingState = SingleLiveEvent<Resource<Int>>()

    init {
        // An id that is missing or not numeric becomes 0, so "abc" gives 0 while "42" gives 42.
        launchLoadData(ratingState) {
            (profileRepository.getProfileData() as Profile).id?.toIntOrNull() ?: 0
        }
    }

    fun getReasons() {
        launchLoadData(mutableReasons) {
            @Suppress("UNCHECKED_CAST")
            profileRepository.getRateReasons() as List<RateReason>
        }
    }

    fun changeSelectedReason(reason: RateReason) {
        mutableReasons.value?.getData()?.let { currentReasons ->
            launchLoadData(mutableReasons) {
                // Toggles the matching reason in place and republishes the list
                currentReasons.map {
                    if (it.id == reason.id) {
                        // The flag is flipped on the existing objects, so items in the previously
                        // published list change too. A second tap on the same reason deselects it.
                        it.isSelected = !it.isSelected
                    }
                    it
                }
            }
        }
    }

    fun rateStore(rateStoreRequest: RateStoreRequest) {
        launchLoadData(mutableRateResult) {
            profileRepository.rateStore(rateStoreRequest) as Boolean?
        }
    }
}
