package com.dornedex.presentation.profile.subscriptions

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.presentation.views.StateViewFlipper
import com.dornedex.stubs.StoreApiServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The subscriptions screen inside the app's activity: a new guest has none, so the list ends on its empty state. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsFragmentTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun <T> await(what: String, block: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            block()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no $what" }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun aGuestWithoutSubscriptionsSeesTheEmptyState() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
        val host = await("nav host") { activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull() }
        await("dashboard") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.javaClass.simpleName == "DashboardFragment" } }
        host.navController.navigate(R.id.subscriptionsFragment)

        val screen = await("subscriptions") { host.childFragmentManager.primaryNavigationFragment as? SubscriptionsFragment }
        await("empty state") { screen.binding.viewFlipperSubscriptionsList.takeIf { it.displayedChild == StateViewFlipper.State.EMPTY } }
        assertEquals(0, screen.binding.recyclerSubscriptionsList.adapter!!.itemCount)
    }
}
