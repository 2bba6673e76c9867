/*
 * Builds a FaqViewModel over the served API, with throwing proxies for the dependencies these
 * paths don't use. It checks the category list init() loads, ending with a messengers item, and
 * how openSocialApp turns a phone contact into a navigation command according to its count of
 * values. idleUntil idles the main looper until a condition holds, failing after ten seconds.
 */
package com.dornedex.presentation.profile.faq

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.data.model.settings.contact.ContactValue
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ContactRepositoryImpl
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.utils.ContactIntents
import android.content.Intent
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FAQ: the category list from the stand-in API, with the contacts block last; contacts open by their count of values. */
@RunWith(RobolectricTestRunner::class)
class FaqViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The proxy is defined in T's own class loader, and every call on it throws with the method's
     * name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    private fun viewModel(): FaqViewModel {
        // A fresh PreferencesStorage over the application is made for each view model built.
        val prefs = PreferencesStorage(app, Json)
        return FaqViewModel(ContactRepositoryImpl(prefs), ProfileRepositoryImpl(store.api, store.api2, prefs),
            FaqDestinations(), unused(), unused(), unused(), unused(), ContactIntents(app))
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun categoriesAreListedWithTheContactsLast() {
        val viewModel = viewModel()
        viewModel.init()
        // Failure also ends this wait, and the cast below then throws.
        idleUntil { viewModel.categories.value.let { it != null && it !is Resource.Loading } }
        val items = (viewModel.categories.value as Resource.Success).data
        // All but the last item are categories, compared by id in served order: 10, 6, 12, 13, so
        // index 1 is category 6.
        assertEquals(listOf(10, 6, 12, 13), items.dropLast(1).map { it.id })
        assertEquals("Бонусы", items[1].title)
        assertTrue(items.last() is MessengersItem)
    }

    @Test
    fun aPhoneWithOneValueDialsAndOneWithSeveralOpensThePicker() {
        val viewModel = viewModel()
        val commands = mutableListOf<NavigationCommand>()
        // Collected in viewModelScope, so every command emitted during the test is recorded in
        // order.
        viewModel.viewModelScope.launch { viewModel.eventState.collect { commands += it } }
        // A phone with one value must produce an ActivityCommand whose intent is ACTION_DIAL.
        viewModel.openSocialApp(ContactItem(ContactType.PHONE, listOf(ContactValue("+70000000001"))))
        idleUntil { commands.size == 1 }
        assertEquals(Intent.ACTION_DIAL, (commands[0] as NavigationCommand.ActivityCommand).targetIntent.action)
        // A phone with two values must produce a ToCommand, a move to another screen, instead of a
        // dial.
        viewModel.openSocialApp(ContactItem(ContactType.PHONE, listOf(ContactValue("1"), ContactValue("2"))))
        idleUntil { commands.size == 2 }
        assertTrue(commands[1] is NavigationCommand.ToCommand)
    }
}
