/*
 * Drives the app through UserRun while a second StoreApiServer, passed as the tracking URL,
 * collects the events it is sent. The run and the tracker are created with each test instance and
 * stopped in the @After method, so every test starts with fresh servers and an empty event list.
 * Tests call sent() to wait until the tracker has recorded events of one type.
 */
package com.dornedex.data.analytics

import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.search.CatalogSearchFragment
import com.dornedex.presentation.mainactivity.BottomNavigationStack
import com.dornedex.stubs.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** What a user views and searches reaches the tracking endpoint (`POST /event` of a stand-in of its own host). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsByTapsTest {
    private val tracker = StoreApiServer.start(0)
    private val run = UserRun.start(tracking = tracker.baseUrl())

    @After
    fun stop() {
        run.stop()
        tracker.stop()
    }

    /**
     * The block returns null while the tracker holds no event of this type, because takeIf turns
     * an empty list into null, so await keeps waiting; once any match, all matching events come
     * back in arrival order.
     */
    private fun sent(type: String) = UserRun.await(type) {
        tracker.events().map { it as Map<*, *> }.filter { it["eventType"] == type }.takeIf { it.isNotEmpty() }
    }

    @Test
    fun theHomeViewAndASearchReachTheTrackingEndpoint() {
        sent("HOME_PAGE_VIEW")
        run.tab(BottomNavigationStack.CATEGORIES)
        run.tap("Женщинам")
        run.tap("Верхняя одежда")
        // Women's outerwear lists products 105 and 107, and the category view sends one
        // SEARCH_EVENT for that list.
        assertEquals(listOf(105L, 107L), products(run))
        run.tap(R.id.imageViewSearch)
        run.shown(CatalogSearchFragment::class.java)
        run.type(R.id.editTextSearch, "пальто")
        run.tap(run.text(run.activity.getString(R.string.search_see_all, "1")))
        assertEquals(listOf(105L), products(run))
        // The category's list, then the search's, each with the products it shows.
        val lists = UserRun.await("the search's event") { sent("SEARCH_EVENT").takeIf { it.size == 2 } }
        // The category's event carries an empty search term. Ids are compared as Int because
        // decoded JSON numbers may arrive as any Number type.
        assertEquals(listOf("" to listOf(105, 107), "пальто" to listOf(105)),
            lists.map { it["originalSearchTerm"] to (it["pageProducts"] as List<*>).map { id -> (id as Number).toInt() } })
    }

    @Test
    fun theEventsGoToTheTrackingHostNotToTheStore() {
        sent("HOME_PAGE_VIEW")
        // run.server is the store API the app talks to; its empty event list shows the home view
        // went only to the tracking host.
        assertEquals(emptyList<Any>(), run.server.events())
    }
}
