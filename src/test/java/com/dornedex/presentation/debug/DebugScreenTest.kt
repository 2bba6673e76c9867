package com.dornedex.presentation.debug

import com.dornedex.BuildConfig
import com.dornedex.R
import com.dornedex.UserRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A long press on the dashboard tab opens the debug screen in the dev build (`-Dflavor=dev`), whose
 * switches then work; the prod build has no way in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugScreenTest {
    private val run = UserRun.start()

    @After
    fun stop() = run.stop()

    @Test
    fun theDashboardTabsLongPressOpensTheDebugScreenInTheDevBuild() {
        run.longPress(R.id.dashboard_graph)
        if (BuildConfig.FLAVOR != "dev") {
            assertEquals("DashboardFragment", run.screen())
            return
        }
        val debug = run.shown(DebugFragment::class.java)
        run.text("Release endpoint")
        assertEquals(R.id.radioButtonRelease, debug.binding.radioGroupEndpoint.checkedRadioButtonId)
        assertEquals(emptyList<String>(), run.unreachable() + run.overlaps())
        // The feature switches follow the local-config switch.
        assertFalse(debug.binding.switchDeliveryInterval.isEnabled)
        run.tap(R.id.switchLocalConfig)
        UserRun.await("local toggles") { debug.binding.switchDeliveryInterval.takeIf { it.isEnabled } }
        val before = debug.binding.switchDeliveryInterval.isChecked
        run.tap(R.id.switchDeliveryInterval)
        assertEquals(!before, debug.viewModel.remoteConfigState.value.deliveryIntervalsToggle)
        assertTrue(debug.binding.switchLocalConfig.isChecked)
        // Robolectric runs a drawable's state animation only once it is drawn: the shot shows the settled states.
        debug.binding.root.jumpDrawablesToCurrentState()
        run.shot("debug")
    }
}
