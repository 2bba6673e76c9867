/*
 * Loads one FAQ theme by id from the profile repository and exposes the result as a read-only
 * LiveData of Resource states.
 */
package com.dornedex.presentation.profile.faq.categories.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.faq.FaqTheme
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.presentation.base.BaseViewModel

class WebViewViewModel(
    val profileRepository: ProfileRepository
) : BaseViewModel() {
    /**
     * This stays private and mutable so only this view model posts states. The fragment sees it
     * through faqs.
     */
    private val faqsState = MutableLiveData<Resource<FaqTheme>>()
    val faqs: LiveData<Resource<FaqTheme>> get() = faqsState

    fun init(id: Int) {
        launchLoadData(faqsState) {
            // The cast makes any result that is not a FaqTheme throw inside the launchLoadData
            // block.
            profileRepository.getFaqTheme(id) as FaqTheme
        }
    }
}
