/*
 * Loads the about content and reports a screen view to analytics. getAbout runs the repository
 * call through launchLoadData, which writes the result into mutable, and the fragment reads it
 * through the about property.
 */
package com.dornedex.presentation.profile.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.About
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.AboutRepository2
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
    val aboutRepository: AboutRepository2,
    val sharedAnalyticsRepository: ListAnalytics,
    val resourcesRepository: ResourcesRepository
) : BaseViewModel() {
    /**
     * Written by launchLoadData in getAbout. about exposes this same object typed as LiveData, so
     * readers get no setters.
     */
    val mutable = MutableLiveData<Resource<About>>()
    val about: LiveData<Resource<About>> = mutable

    fun getAbout() {
        launchLoadData(mutableLiveData = mutable) {
            aboutRepository.getAbout()
        }
    }

    fun viewAnalytic() {
        launchCoroutine {
            // The list id sent is the about_title string, resolved through resourcesRepository
            // inside the coroutine.
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.about_title))
        }
    }
}
