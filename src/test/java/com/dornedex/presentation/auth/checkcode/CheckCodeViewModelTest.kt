package com.dornedex.presentation.auth.checkcode

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** Sign-in by phone: the code screen's view model asks for a code and checks it on the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class CheckCodeViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    // Collaborators these two calls never reach; any call fails the test.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    private fun viewModel(): CheckCodeViewModel {
        store.guestSession()
        val auth = AuthRepositoryImpl(store.api, PreferencesStorage(RuntimeEnvironment.getApplication(), Json))
        return CheckCodeViewModel(auth, unused(), CheckCodeDestinations(unused()), unused(), unused(), unused(), unused(), unused(), unused())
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
    fun codeIsRequestedAndTheRightCodeSignsIn() {
        val viewModel = viewModel()
        viewModel.getCode("+7 999-000-00-01", PhoneLaunchStrategy.AUTH)
        assertEquals(60L, (viewModel.codeResult.await() as Resource.Success).data?.timeout)

        viewModel.sendCode("+79990000001", "1234")
        assertFalse((viewModel.profileResult.await() as Resource.Success).data?.accessToken.isNullOrBlank())
    }

    @Test
    fun aWrongCodeIsAFailure() {
        val viewModel = viewModel()
        viewModel.sendCode("+79990000001", "0000")
        assertTrue(viewModel.profileResult.await() is Resource.Failure)
    }
}
