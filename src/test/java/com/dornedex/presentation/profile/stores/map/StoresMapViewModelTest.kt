/*
 * Calls getStores twice on a StoresMapViewModel, with different city ids, and reads the stores
 * LiveData through titles. The second call, with id 3, must still show the titles loaded for id 1.
 * That is how the test shows a loaded list is kept and not fetched again.
 */
package com.dornedex.presentation.profile.stores.map

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.StoresRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stores map loads a city's stores from the stand-in API once; later resumes keep them. */
@RunWith(RobolectricTestRunner::class)
class StoresMapViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Polls until stores holds a Success and returns its titles in list order. After 10 seconds it
     * fails, putting the last value in the message.
     */
    private fun StoresMapViewModel.titles(): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (stores.value !is Resource.Success) {
            check(System.currentTimeMillis() < deadline) { "no answer: ${stores.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return (stores.value as Resource.Success).data.map { it.title }
    }

    @Test
    fun cityStoresAreLoadedOnceAndKeptOnLaterResumes() {
        val viewModel = StoresMapViewModel(StoresMapDestinations(), StoresRepositoryImpl(store.api))
        viewModel.getStores(1)
        assertEquals(listOf("Тверская", "Кутузовский"), viewModel.titles())

        // Idling after this call lets any work it posted run before the titles are compared again.
        viewModel.getStores(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Тверская", "Кутузовский"), viewModel.titles())
    }
}
