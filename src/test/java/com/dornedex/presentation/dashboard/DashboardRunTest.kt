package com.dornedex.presentation.dashboard

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.contacts.ContactsBottomFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dashboard shows the served pictures, titles and subtitles of its blocks, one block a page, for the chosen tab; its toolbar's help opens the contacts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DashboardRunTest {
    @Test
    fun theBlocksOfEachTabShowTheirServedPictures() {
        val run = UserRun.start()
        try {
            fun blocks() = (run.view(R.id.dashboardViewPager) as ViewPager2).adapter!!.itemCount
            UserRun.await("served slide") { (run.view(R.id.imageViewSlide) as ImageView).drawable }
            assertEquals(2, blocks())
            // A slide shows its served title and subtitle.
            run.text("Осень")
            run.text("Пальто и трикотаж")
            run.shot("dashboard")
            // The second block comes up by a swipe.
            run.swipe(R.id.dashboardViewPager, dy = 1200)
            UserRun.await("second block") { (run.view(R.id.dashboardViewPager) as ViewPager2).currentItem.takeIf { it == 1 } }
            run.tap(run.views { it is TextView && it.text.toString() == "Men" }.single())
            UserRun.await("the men's blocks") { blocks().takeIf { it == 1 } }
            UserRun.await("served slide") { (run.view(R.id.imageViewSlide) as ImageView).drawable }
            run.shot("dashboard-men")
            // The toolbar's help opens customer support.
            run.tap("Help")
            run.shown(ContactsBottomFragment::class.java)
        } finally {
            run.stop()
        }
    }
}
