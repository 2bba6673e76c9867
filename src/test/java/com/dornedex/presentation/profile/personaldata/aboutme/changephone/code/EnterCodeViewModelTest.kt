package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Change phone: the code the user enters confirms the new number on the stand-in API; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class EnterCodeViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null || value is Resource.Loading) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    private fun changePhone(code: String): Pair<Resource<Boolean>, ProfileRepositoryImpl> {
        store.userSession("anna@example.com", "secret1")
        val prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
        val profiles = ProfileRepositoryImpl(store.api, store.api2, prefs)
        val viewModel = EnterCodeViewModel(profiles, prefs, EnterCodeDestinations())
        viewModel.updatePhone("79990000077", code)
        return viewModel.result.await() to profiles
    }

    @Test
    fun theRightCodeChangesThePhone() {
        val (result, profiles) = changePhone("1234")
        assertTrue(result is Resource.Success)
        assertEquals("+79990000077", (runBlocking { profiles.getProfileData() } as Profile).phone)
    }

    @Test
    fun aWrongCodeIsAFailure() {
        assertTrue(changePhone("0000").first is Resource.Failure)
    }
}
