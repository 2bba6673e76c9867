package com.dornedex.presentation.dashboard

import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardSlideTest {
    private val run = UserRun.start()

    @After
    fun stop() = run.stop()

    /**
     * A tapped slide opens its link (the first slide of the first block links stz12://catalog/13).
     * The navigation it asks for is read off the dashboard's command stream: the catalog screen
     * that link names is routed by the graph's catalog deep link.
     */
    @Test
    fun slideOpensItsLink() {
        val slide = UserRun.await("slide on screen") {
            run.views { it.id == R.id.imageViewSlide && it.getGlobalVisibleRect(Rect()) }.firstOrNull()
        }
        run.shot("dashboard-slide")
        val dashboard = run.shown(DashboardFragment::class.java)
        val links = mutableListOf<String>()
        dashboard.viewModel.viewModelScope.launch {
            dashboard.viewModel.eventState.collect { (it as? NavigationCommand.DeepLinkCommand)?.let { links += it.navDeepLinkRequest.uri.toString() } }
        }
        run.tap(slide)
        UserRun.await("slide link") { links.firstOrNull() }
        assertEquals(listOf("stz12://catalog/13"), links)
        run.shot("slide-tapped")
    }
}
