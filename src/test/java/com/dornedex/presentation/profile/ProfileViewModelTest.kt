/*
 * Builds a ProfileViewModel on real repositories over the API that StoreApiRule serves and checks
 * the rows loadProfile publishes, for a guest and for a signed-in user. Dependencies these paths
 * don't touch are dynamic proxies that throw on any call, so a path that starts using one fails at
 * once with the method's name. Results are read by idling the main looper until the LiveData holds
 * something other than Loading, for at most ten seconds.
 */
package com.dornedex.presentation.profile

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.profile.ProfileItem
import com.dornedex.data.model.profile.ProfileItemType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.ContactRepositoryImpl
import com.dornedex.domain.repository.DeviceRepositoryImpl
import com.dornedex.domain.repository.OrderRepositoryImpl
import com.dornedex.domain.repository.ProfileRepositoryImpl
import com.dornedex.domain.repository.SessionStorageImpl
import com.dornedex.domain.repository.ShowRateOrderRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.utils.ContactIntents
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The profile tab's menu: a guest gets the sign-in prompt, a signed-in user the tiles, logout and the last order. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {

    /**
     * The rule supplies store.api, store.api2 and the guest or user session each test picks before
     * building the view model.
     */
    @get:Rule
    val store = StoreApiRule()

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferencesStorage(app, Json)
    /**
     * The same session object goes to the view model and to DeviceRepositoryImpl, so a test that
     * sets isGuest on it is seen by both.
     */
    private val session = SessionStorageImpl(prefs, UnitLiveEvent())

    /**
     * Proxy builds only interface types, so T must be an interface; every call on the result
     * throws with the called method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    private fun viewModel() = ProfileViewModel(
        ProfilePlaceholder(), session, ProfileRepositoryImpl(store.api, store.api2, prefs), ContactRepositoryImpl(prefs),
        ShowRateOrderRepositoryImpl(store.api, prefs), AuthRepositoryImpl(store.api, prefs), prefs,
        DeviceRepositoryImpl(app, unused(), unused(), session), OrderRepositoryImpl(store.api, store.api2),
        unused(), unused(), unused(), unused(), unused(), ContactIntents(app)
    )

    /**
     * Idles the main looper in 10 ms steps while the value is null or Loading; past ten seconds
     * check throws "no answer". Failure counts as an answer and is returned like Success.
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

    /**
     * The data is the pair of the guest flag and the rows; the cast throws ClassCastException if
     * loading ended in Failure.
     */
    private fun rows(viewModel: ProfileViewModel): Pair<Boolean, List<ProfileItem>> {
        viewModel.loadProfile()
        return (viewModel.profileData.await() as Resource.Success).data
    }

    /**
     * With a guest session the first row is the sign-in prompt, and no tiles, logout or feedback
     * row is present.
     */
    @Test
    fun aGuestGetsTheSignInPromptAndNoPersonalRows() {
        store.guestSession()
        val (isGuest, items) = rows(viewModel())

        assertTrue(isGuest)
        assertEquals(ProfileItem.LoginDescription, items.first())
        assertTrue(items.none { it.type in setOf(ProfileItemType.TILES, ProfileItemType.LOGOUT, ProfileItemType.FEEDBACK) })
    }

    /**
     * Both the rule's user session and the local session's isGuest flag are set before the view
     * model is built; the last order is then awaited on orderEventStream with no further call.
     */
    @Test
    fun aSignedInUserGetsTilesLogoutAndTheLastOrderFromTheStore() {
        store.userSession("ivan@example.com", "secret2")
        session.isGuest = false
        val viewModel = viewModel()
        val (isGuest, items) = rows(viewModel)

        assertEquals(false, isGuest)
        assertEquals(ProfileItem.Tiles, items.first())
        assertEquals(ProfileItemType.LOGOUT, items.last().type)
        assertTrue(items.none { it == ProfileItem.LoginDescription })
        assertTrue(viewModel.orderEventStream.await() is Resource.Success)
    }
}
