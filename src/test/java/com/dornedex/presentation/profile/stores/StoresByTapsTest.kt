/*
 * Drives the app through UserRun as a user would: from the profile tab into the city list, then a
 * city's stores, a store's card, the rating flow and the map tab. Each step taps by text or view
 * id and then waits with shown or text for the screen it opened, so the next tap acts on that
 * screen. At the checked screens a screenshot is taken with shot, and the concatenated lists from
 * unreachable and overlaps must be empty. The location permission is granted before the run
 * starts.
 */
package com.dornedex.presentation.profile.stores

import android.Manifest
import androidx.appcompat.widget.Toolbar
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.maps.MapFragment
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.profile.stores.cities.CitiesFragment
import com.dornedex.presentation.profile.stores.rate.RateStoreFragment
import com.dornedex.presentation.profile.stores.rate.list.RateListFragment
import com.dornedex.presentation.profile.stores.rate.success.SuccessRateFragment
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Stores by taps from the profile tab: cities, a city's stores, a store's card, rating it, and the map tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoresByTapsTest {
    // A user who let the app see the location on an earlier run (the list asks for it first).
    private val run = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        .let { UserRun.start() }

    /**
     * Each test instance starts its own UserRun, and it is stopped after every test.
     */
    @After
    fun stop() = run.stop()

    /**
     * The opening both tests share. It ends on the Moscow store list, with "Кутузовский" shown as
     * proof that the city's stores loaded.
     */
    private fun toMoscowStores() {
        run.tab(BottomNavigationStack.PROFILE)
        run.tap(run.exactly("Stores"))
        run.shown(CitiesFragment::class.java)
        run.text("Казань")
        // The cities screen has its toolbar, titled, above the cities.
        assertTrue((run.view(R.id.toolbar) as Toolbar).title.isNotEmpty())
        run.tap("Москва")
        run.shown(StoresFragment::class.java)
        run.text("Кутузовский")
    }

    @Test
    fun aStoreOfTheCityIsRatedWithAReasonAndAComment() {
        toMoscowStores()
        run.shot("stores-list")
        run.tap("Тверская")
        run.shown(StoreBottomFragment::class.java)
        run.text("ул. Тверская, 12")
        run.shot("stores-card")
        // The store's phones are offered to pick from; the picked one is dialled.
        run.tap(R.id.textViewPhone)
        run.tap("+7 495 000-00-01")
        // Waits until Robolectric records a started activity and takes its data URI. The tel
        // scheme together with the picked number shows that the chosen phone is the one dialled.
        val dial = UserRun.await("dial") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.data!!
        assertEquals("tel" to "+7 495 000-00-01", dial.scheme to dial.schemeSpecificPart)
        run.tap(R.id.textViewReview)
        run.shown(RateStoreFragment::class.java)
        // Tapping the rating bar leads to the reasons list. Which rating the tap sets is not
        // checked.
        run.tap(R.id.ratingBar)

        val list = run.shown(RateListFragment::class.java)
        run.text("Консультанты")
        // Nothing chosen yet: Send is off, and a tap on it sends nothing.
        assertFalse(list.binding.buttonSend.isEnabled)
        run.tap(R.id.buttonSend)
        // screen() still naming RateListFragment shows that the tap on the disabled button went
        // nowhere.
        assertEquals("RateListFragment", run.screen())
        run.tap("Консультанты")
        run.type(R.id.editTextRateComment, "Помогли с размером")
        assertTrue(list.binding.buttonSend.isEnabled)
        // The first argument labels the assertion. Both lists are joined so one failure reports
        // every problem found on that screen.
        assertEquals("stores-rate", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("stores-rate")
        run.tap(R.id.buttonSend)
        run.shown(SuccessRateFragment::class.java)
        run.text("Back to profile")
        assertEquals("stores-rated", emptyList<String>(), run.unreachable() + run.overlaps())
        run.shot("stores-rated")
    }

    @Test
    fun theMapTabPlacesTheCityStores() {
        toMoscowStores()
        run.tap("Рядом со складом")
        // Searches three levels of child fragment managers under the activity's fragments for a
        // MapFragment. It returns the map only once its cluster holds two placemarks, so await
        // keeps polling while the map or its stores are still loading.
        val map = UserRun.await("placemarks") {
            run.activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MapFragment>().firstOrNull()?.takeIf { it.cluster.placemarks.size == 2 }
        }
        assertEquals(2, map.cluster.placemarks.size)
        // Gives the map extra idle time before the screenshot and the layout checks.
        UserRun.idle(500)
        run.shot("stores-map")
        assertEquals(listOf<String>(), run.unreachable() + run.overlaps())
    }
}
