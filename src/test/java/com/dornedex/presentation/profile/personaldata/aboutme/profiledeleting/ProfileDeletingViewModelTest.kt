/*
 * Signs a user in through AuthRepositoryImpl against the rule's api and stores the access token on
 * the rule. It then drives ProfileDeletingViewModel: deleteProfile first, then logout. Each result
 * LiveData is read with await. One PreferencesStorage instance is shared by the auth, profile and
 * session objects, so they all work on the same stored state. The order matters: the failed
 * sign-in is checked after the deletion, and the logout runs last.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.SessionStorageImpl
import com.dornedex.domain.repository.StoreApiRule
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

/** Deleting the profile: the account is removed on the stand-in API and the logout hands back a guest token. */
@RunWith(RobolectricTestRunner::class)
class ProfileDeletingViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Polls until the LiveData holds something other than null or Loading, idling the main looper
     * and sleeping 10 ms between checks. After 10 seconds check throws IllegalStateException with
     * "no answer".
     */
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
    fun deletedAccountCanNoLongerSignInAndTheLogoutGivesAGuestToken() {
        store.guestSession()
        val prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
        val auth = AuthRepositoryImpl(store.api, prefs)
        // The double !! makes a missing response or a missing token fail the test here rather than
        // later.
        store.token = runBlocking { auth.signIn("ivan@example.com", "secret2")!!.accessToken!! }
        val viewModel = ProfileDeletingViewModel(ProfileRepositoryImpl(store.api, store.api2, prefs), auth, SessionStorageImpl(prefs, UnitLiveEvent()), prefs)

        viewModel.deleteProfile()
        assertEquals(true, (viewModel.deleteResult.await() as Resource.Success).data)
        // runCatching around runBlocking turns a thrown sign-in into isFailure. A sign-in that
        // returns null instead would count as success and fail this assertion.
        assertTrue(runCatching { runBlocking { auth.signIn("ivan@example.com", "secret2") } }.isFailure)

        viewModel.logout()
        // isNullOrBlank treats null data, a null token and an empty token alike as a missing guest
        // token.
        assertFalse((viewModel.profile.await() as Resource.Success).data?.accessToken.isNullOrBlank())
    }
}
