package com.dornedex.presentation.auth.enterphone

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.response.CodeMessageResponse
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The phone screen's view model asks the stand-in API for a sign-in code and then opens the code screen. */
@RunWith(RobolectricTestRunner::class)
class EnterPhoneViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    @Test
    fun enteredPhoneRequestsACodeThenOpensTheCodeScreen() {
        store.guestSession()
        val prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
        val viewModel = EnterPhoneViewModel(ProfileRepositoryImpl(store.api, store.api2, prefs), FaqDetailDeepLinkFactory(unused()),
            AuthRepositoryImpl(store.api, prefs), unused(), unused(), unused())
        assertEquals("7", viewModel.state.value.phoneCode)
        val results = mutableListOf<Resource<CodeMessageResponse?>>()
        val commands = mutableListOf<NavigationCommand>()
        viewModel.viewModelScope.launch { viewModel.eventFlow2.collect { results += it } }
        viewModel.viewModelScope.launch { viewModel.eventState.collect { commands += it } }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.launchLoadDataFlow(viewModel.events, SendPhoneAction(viewModel, "+79990000001", PhoneLaunchStrategy.AUTH))
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it is Resource.Success }) {
            check(System.currentTimeMillis() < deadline) { "no answer: $results" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val timeout = (results.last() as Resource.Success).data!!.timeout
        assertEquals(60L, timeout)

        viewModel._uiState.value = viewModel.state.value.copy(phoneNumber = "9990000001")
        viewModel.submitPhone("PROFILE", timeout, PhoneLaunchStrategy.AUTH)
        shadowOf(Looper.getMainLooper()).idle()
        val action = (commands.single() as NavigationCommand.ToCommand).directions
        assertEquals("+79990000001", action.arguments.getString("phone"))
    }
}
