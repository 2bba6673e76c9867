/*
 * Builds a FaqDetailViewModel over the served API and checks what initFaqDetail(themeId,
 * categoryId) puts in uiState. A known theme comes with the category's other themes and a trailing
 * messengers item; an unknown theme gives Failure. load() idles the main looper until
 * faqThemeResult leaves Loading, for at most ten seconds.
 */
package com.dornedex.presentation.profile.faq.detail

import android.os.Looper
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ContactRepositoryImpl
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.utils.ContactIntents
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FAQ detail: the theme is loaded with its category's other themes, then the contacts block. */
@RunWith(RobolectricTestRunner::class)
class FaqDetailViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    private fun load(themeId: Int, categoryId: Int): FaqDetailViewModel {
        val prefs = PreferencesStorage(app, Json)
        val viewModel = FaqDetailViewModel(ContactRepositoryImpl(prefs), ProfileRepositoryImpl(store.api, store.api2, prefs),
            FaqDetailCompanion(), unused(), unused(), ContactIntents(app))
        viewModel.initFaqDetail(themeId, categoryId)
        val deadline = System.currentTimeMillis() + 10_000
        // uiState.value is read without a null check, so only Loading has to be waited out.
        while (viewModel.uiState.value.faqThemeResult is Resource.Loading) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }

    @Test
    fun themeComesWithTheCategorysOtherThemesAndTheContacts() {
        val state = load(74, 13).uiState.value
        assertEquals(74, (state.faqThemeResult as Resource.Success).data.id)
        // Theme 74 of category 13: the list holds 40, 77 and 91 but not 74 itself, then the
        // messengers item.
        assertEquals(listOf(40, 77, 91), state.qaItems.dropLast(1).map { it.id })
        assertTrue(state.qaItems.last() is MessengersItem)
    }

    @Test
    fun anUnknownThemeIsAFailure() {
        // Theme 9999 isn't under category 13, so the result must be Failure rather than staying
        // Loading.
        assertTrue(load(9999, 13).uiState.value.faqThemeResult is Resource.Failure)
    }
}
