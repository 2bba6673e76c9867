package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.DeviceRepositoryImpl
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.SessionStorageImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** About me: an edited name counts as unsaved until saved, and the save reaches the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class AboutMeViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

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
    fun anEditedNameIsSavedToTheProfile() {
        store.userSession("ivan@example.com", "secret2")
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesStorage(app, Json)
        val session = SessionStorageImpl(prefs, UnitLiveEvent())
        val profiles = ProfileRepositoryImpl(store.api, store.api2, prefs)
        val resources = DeviceRepositoryImpl(app, unused(), unused(), session)
        val viewModel = AboutMeViewModel(profiles, AboutMeFragmentDirections(), session, ProfileValidator(resources), resources)
        viewModel.profileInfo.observeForever {}
        viewModel.loadProfileData()
        assertEquals("Иван", (viewModel.profile.await() as Resource.Success).data.firstName)

        viewModel.onProfileInfoChanged("Пётр", ProfileInfoInputType.NAME)
        assertEquals(true, viewModel.isSaveEnabled.value)

        viewModel.updateUserData()
        assertEquals(true, (viewModel.updateResult.await() as Resource.Success).data.isSuccessSave)
        assertEquals("Пётр", runBlocking { profiles.getProfileData() as Profile }.firstName)
    }
}
