/*
 * Holds the state for the store sheet. init starts a load through the base class's launchLoadData
 * into mutableStore. The fragment observes only the read-only store and isLoading views.
 */
package com.dornedex.presentation.profile.stores.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.ProductRepository
import com.dornedex.domain.repository.SessionRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.utils.ContactIntents

class StoreBottomViewModel(
    private val storesRepository: ProductRepository,
    private val sessionRepository: SessionRepository,
    private val destinations: StoreDestinations,
    private val communicationIntentCreator: ContactIntents
) : BaseViewModel() {

    private val mutableStore = MutableLiveData<Resource<Store>>()
    /**
     * Typed as LiveData, so observers cannot post values; only this class writes through
     * mutableStore.
     */
    val store: LiveData<Resource<Store>> = mutableStore

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading

    /**
     * The id is passed unchanged to getItemCount, and the Resource it produces is delivered to the
     * store observers.
     */
    fun init(storeId: Int) {
        mutableStore.launchLoadData { storesRepository.getItemCount(storeId) }
    }
}
