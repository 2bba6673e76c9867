/*
 * Walks a guest through the stores screens (cities, one city's stores, one store's sheet) and then
 * the help screens in a single run. After each screen shows a text it was served, clean() asserts
 * that no view is unreachable or overlapping. The run is started in the property initializer,
 * after fine location is granted, and the @After hook stops it.
 */
package com.dornedex.presentation.profile

import android.Manifest
import com.dornedex.UserRun
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.presentation.profile.about.AboutFragment
import com.dornedex.presentation.profile.faq.FaqFragment
import com.dornedex.presentation.profile.faq.categories.FaqCategoriesFragment
import com.dornedex.presentation.profile.rate.RateAppBottomDialog
import com.dornedex.presentation.profile.stores.StoresFragment
import com.dornedex.presentation.profile.stores.cities.CitiesFragment
import com.dornedex.presentation.profile.stores.store.StoreBottomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** On the stores and help screens, once served, every tappable view the code shows is reachable and no texts overlap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpScreensLaidOutTest {
    /**
     * The location permission is granted before UserRun.start, so the app already holds it when
     * the stores screens open; let drops the grant's result and yields the started run.
     */
    private val run = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        .let { UserRun.start() }

    @After
    fun stop() = run.stop()

    /**
     * The screen name is the assertion message, so a failure says which screen had the offending
     * views.
     */
    private fun clean(screen: String) = assertEquals(screen, emptyList<String>(), run.unreachable() + run.overlaps())

    /**
     * Each screen is judged only after a text it was served is shown, so its layout is checked
     * with the data in place; three backs lead from the store sheet to the profile, two from the
     * FAQ categories.
     */
    @Test
    fun storesAndHelpScreensShowWhatTheyServe() {
        run.tab(BottomNavigationStack.PROFILE)
        run.tap(run.exactly("Stores"))
        run.shown(CitiesFragment::class.java); run.text("Казань"); clean("cities")
        run.tap("Москва")
        run.shown(StoresFragment::class.java); run.text("Кутузовский"); clean("stores")
        run.tap("Тверская")
        run.shown(StoreBottomFragment::class.java); run.text("10:00–22:00"); clean("store")
        run.back(); run.back(); run.back()

        run.tap("Questions and answers")
        run.shown(FaqFragment::class.java); run.text("Документы"); clean("faq")
        run.tap("Предзаказ")
        run.shown(FaqCategoriesFragment::class.java); run.text("Сроки предзаказа"); clean("faq categories")
        run.back(); run.back()

        run.tap("About us")
        run.shown(AboutFragment::class.java)
        // The About us blocks are awaited until at least two title rows exist, before the layout
        // is judged.
        UserRun.await("about blocks") { run.views { it.id == com.dornedex.R.id.textItemAboutTitle }.size.takeIf { it >= 2 } }
        clean("about")
        run.back()

        run.tap(run.exactly("Rate the app"))
        run.shown(RateAppBottomDialog::class.java); clean("rate app")
    }
}
