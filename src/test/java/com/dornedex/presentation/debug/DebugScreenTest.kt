package com.dornedex.presentation.debug

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.dornedex.R
import com.dornedex.presentation.mainactivity.DebugGraphLongClickListener
import com.dornedex.presentation.mainactivity.MainActivity
import com.dornedex.stubs.StoreApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug screen opens by a long press on the dashboard tab, which only dev builds set. */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
    private val server = StoreApiServer.start(0).also { System.setProperty("dornedex.api.url", it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun longPressOnTheDashboardTabOpensTheDebugScreenInDevBuildsOnly() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.binding.bottomNavigationView.findViewById<android.view.View>(R.id.dashboard_graph)
        tab.performLongClick()
        assertNotEquals("a prod build has no way in", R.id.debugFragment, activity.navController.currentDestination?.id)

        DebugGraphLongClickListener(activity).onLongClick(tab)
        shadowOf(Looper.getMainLooper()).idle()
        val debug = activity.supportFragmentManager.fragments.single { it is NavHostFragment }
            .childFragmentManager.primaryNavigationFragment as DebugFragment
        assertEquals("1.0", debug.binding.editTextVersionNumber.text.toString())
        assertEquals(R.id.radioButtonRelease, debug.binding.radioGroupEndpoint.checkedRadioButtonId)
    }
}
