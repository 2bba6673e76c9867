/*
 * Builds CatalogCategoriesViewModel over a real CatalogRepositoryImpl that talks to the
 * StoreApiRule stub in a guest session. Collaborators the list doesn't read are dynamic proxies.
 * Selecting MEN must store the choice in the repository and end in a Success state. That state
 * lists the common accessories tree alongside the men's one.
 */
package com.dornedex.presentation.catalog.categories

import android.os.Looper
import com.dornedex.data.memory.TracedAtomicInt
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.catalog.CategoryType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.CatalogRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.managers.DeeplinkResolver
import com.dornedex.presentation.catalog.categories.adapter.CatalogCategoryItem
import com.dornedex.presentation.dialogs.inapp.InAppDestinations
import com.dornedex.presentation.dialogs.inapp.delegate.InAppViewModelDelegateImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CatalogCategoriesViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /** Collaborators the category list does not read; flags answer false. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    @Test
    fun choosingMenStoresTheChoiceAndLoadsItsCategories() {
        store.guestSession()
        val repository = CatalogRepositoryImpl(store.api, store.api2, PreferencesStorage(RuntimeEnvironment.getApplication(), Json), TracedAtomicInt())
        val viewModel = CatalogCategoriesViewModel(
            repository, unused(), CategoriesDestinations(unused(), DeeplinkResolver(unused())), unused(),
            InAppViewModelDelegateImpl(unused(), unused(), InAppDestinations(DeeplinkResolver(unused())))
        )
        val scope = MainScope()
        // A collector stays on the state flow during the wait and is cancelled before the
        // assertions.
        viewModel.catalogCategoriesStateFlow.launchIn(scope)
        viewModel.selectCategory(CategoryType.MEN, null)
        // Runs up to 400 rounds of idling the main looper with 5 ms sleeps, about two seconds in
        // all. Rounds after Success do nothing, and if Success never arrives the cast below fails.
        repeat(400) {
            if (viewModel.catalogCategoriesStateFlow.value !is Resource.Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        scope.cancel()
        assertEquals(CategoryType.MEN, repository.getSelectedCategory())
        @Suppress("UNCHECKED_CAST")
        val items = (viewModel.catalogCategoriesStateFlow.value as Resource.Success).data as List<CatalogCategoryItem>
        // The common (accessories) tree comes with the chosen one.
        assertEquals(listOf("Аксессуары", "Мужчинам"), items.filterIsInstance<CatalogCategoryItem.Category>().map { it.category.name })
    }
}
