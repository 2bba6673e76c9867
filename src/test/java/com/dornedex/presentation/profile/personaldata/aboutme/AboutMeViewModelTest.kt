package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator
import kotlinx.coroutines.runBlocking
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

/** About me: the signed-in profile is loaded, edited and saved on the stand-in API. */
@RunWith(RobolectricTestRunner::class)
class AboutMeViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private val context = RuntimeEnvironment.getApplication()

    private val strings = object : ResourcesRepository {
        override fun getString(resId: Int) = context.getString(resId)
        override fun getFormattedString(resId: Int, vararg args: Any) = context.getString(resId, *args)
        override fun init() = Unit
        override fun clearCache() = Unit
        override fun setLanguage(languageTag: String) = Unit
        override fun getLanguage() = "ru"
        override fun getVersionCode() = 0
        override suspend fun fetchDefaultString() = ""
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

    private fun signedIn(): Pair<AboutMeViewModel, ProfileRepositoryImpl> {
        store.guestSession()
        val prefs = PreferencesStorage(context, Json)
        store.token = runBlocking { AuthRepositoryImpl(store.api, prefs).signIn("ivan@example.com", "secret2")!!.accessToken!! }
        val profiles = ProfileRepositoryImpl(store.api, store.api2, prefs)
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.dornedex.domain.repository.SessionRepository::class.java)) { _, m, _ -> error("unexpected ${m.name}") }
        val viewModel = AboutMeViewModel(profiles, AboutMeFragmentDirections(),
            session as com.dornedex.domain.repository.SessionRepository, ProfileValidator(strings), strings)
        viewModel.profile.observeForever { } // the screen observes it; the edits read its value
        viewModel.loadProfileData()
        viewModel.profile.await()
        return viewModel to profiles
    }

    @Test
    fun editedNamesAreSavedToTheProfile() {
        val (viewModel, profiles) = signedIn()
        viewModel.updateProfileField("Пётр", ProfileInfoInputType.NAME)
        viewModel.updateProfileField("Петров", ProfileInfoInputType.SURNAME)
        assertEquals(true, viewModel.unsavedChanges.value)

        viewModel.updateUserDataRemote()
        assertTrue((viewModel.updateResult.await() as Resource.Success).data!!.isSuccessSave)
        val saved = runBlocking { profiles.getProfileData() } as Profile
        assertEquals("Пётр" to "Петров", saved.firstName to saved.lastName)
    }

    @Test
    fun anInvalidEditIsNotCountedAsUnsaved() {
        val (viewModel, _) = signedIn()
        viewModel.updateProfileField("П", ProfileInfoInputType.NAME)
        assertFalse(viewModel.unsavedChanges.value!!)
        assertEquals(1, viewModel.validationErrors.value!!.size)
    }
}
