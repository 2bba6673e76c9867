package com.dornedex.presentation.mainactivity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.stubs.StoreApiServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The app started by one of its own links (push, in-app, browser) opens the screen the link names. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeepLinkStartTest {
    /**
     * Port 0 lets the server take a free port; the properties are set when the test instance is
     * built, before the activity starts.
     */
    private val server = StoreApiServer.start(0).also {
        System.setProperty("dornedex.api.url", it.baseUrl())
        System.setProperty("dornedex.tracking.url", it.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun appLinkOpensItsScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("stz12://wishlist"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var screen: String? = null
        // Up to 200 rounds, each moving the main looper on by 200 ms and sleeping 50 ms in real
        // time: at most about 40 s of looper time and 10 s of wall time.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            // The screen shown is the primary navigation fragment of the single NavHostFragment's
            // child manager; it is null before any destination is set.
            screen = (activity.supportFragmentManager.fragments.single { it is NavHostFragment }.childFragmentManager
                .primaryNavigationFragment)?.javaClass?.simpleName
            if (screen == "WishListFragment") break
        }
        assertEquals("WishListFragment", screen)
    }
}
