/*
 * Loads the profile's id when the view model is created and sends store ratings through the
 * profile repository. ratingResult holds that id as an Int, which the rating listener uses as
 * clientId. rateStatus reports the outcome of rateStore to the fragment.
 */
package com.dornedex.presentation.profile.stores.rate

import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.remote.request.rate.RateStoreRequest
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent

class RateStoreViewModel(private val profileRepository: ProfileRepository, private val destinations: RateStoreDestinations) : BaseViewModel() {
	
	private val mutableRateStatus = MutableLiveData<Resource<Boolean>>()
	val rateStatus: MutableLiveData<Resource<Boolean>> = mutableRateStatus
	val ratingResult = SingleLiveEvent<Resource<Int>>()
	
	init {
		// A missing or non-numeric profile id becomes 0.
		launchLoadData(ratingResult) { (profileRepository.getProfileData() as Profile).id?.toIntOrNull() ?: 0 }
	}
	
	fun rateStore(request: RateStoreRequest) {
		launchLoadData(mutableRateStatus) {
			profileRepository.rateStore(request) as Boolean?
		}
	}
}
