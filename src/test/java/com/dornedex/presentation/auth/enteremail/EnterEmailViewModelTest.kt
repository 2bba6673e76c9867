package com.dornedex.presentation.auth.enteremail

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import kotlinx.serialization.json.Json
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Sign-in by e-mail and password against the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class EnterEmailViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    private fun viewModel(): EnterEmailViewModel {
        store.guestSession()
        val auth = AuthRepositoryImpl(store.api, PreferencesStorage(RuntimeEnvironment.getApplication(), Json))
        return EnterEmailViewModel(auth, unused(), FaqDetailRouter(unused()), unused(), unused(), unused(), unused(), unused(), unused())
    }

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null || value is Resource.Loading) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun emailAndPasswordSignIn() {
        val viewModel = viewModel()
        viewModel.sendLoginPassword("anna@example.com", "secret1")
        assertFalse((viewModel.authResult.await() as Resource.Success).data.accessToken.isNullOrBlank())
    }

    @Test
    fun aWrongPasswordIsAFailure() {
        val viewModel = viewModel()
        viewModel.sendLoginPassword("anna@example.com", "wrong1")
        assertTrue(viewModel.authResult.await() is Resource.Failure)
    }
}
