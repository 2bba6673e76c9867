/*
 * Checks DashboardBlockViewModel with a Recorder that keeps only start and finish events. Each
 * test builds the view model on the first block of a two-block slider, where the first block holds
 * two elements. It idles the main looper after each step that may post work. One test sends four
 * scroll reports and expects exactly one start then one finish. The other starts the timer, waits
 * for its job to end, and expects the scroll to go back to element 0.
 */
package com.dornedex.presentation.dashboard

import android.os.Looper
import com.dornedex.data.model.dashboard.DashboardBlock
import com.dornedex.data.model.dashboard.DashboardBlockElement
import com.dornedex.data.model.dashboard.DashboardSlider
import com.dornedex.domain.repository.analytics.EventTracker
import com.dornedex.presentation.dashboard.slider.DashboardBlockViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardBlockViewModelTest {

    /**
     * Records start and finish in call order and ignores every other tracker call, so the
     * assertion sees only those two.
     */
    private class Recorder : EventTracker {
        val events = mutableListOf<String>()
        override fun trackStart() { events += "start" }
        override fun trackFinish() { events += "finish" }
        override fun trackStep(step: Int, name: String) = Unit
        override fun trackSource(source: String) = Unit
        override fun trackResult(category: String, action: String, label: String) = Unit
        override fun trackError(category: String, action: String, label: String) = Unit
        override fun trackCancel() = Unit
    }

    /**
     * Elements differ only by id; every other argument is the same for each.
     */
    private fun element(id: Int) = DashboardBlockElement(id, "", "", "", null, null, 10L)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun viewModelOnFirstBlock(tracker: EventTracker) = DashboardBlockViewModel(tracker).apply {
        val first = DashboardBlock(id = 1, elements = listOf(element(1), element(2)))
        updateDashboardBlock(DashboardSlider(dashboardBlocks = listOf(first, DashboardBlock(id = 2))), 1)
        idle()
    }

    @Test
    fun onlySettledUserScrollsReportTheBlocksStartAndFinish() {
        val tracker = Recorder()
        val viewModel = viewModelOnFirstBlock(tracker)
        // Four reports that vary the flag, the position and the offset; together they must leave
        // exactly a start and then a finish in the recorder.
        viewModel.tryScrollAnalytic(false, 1, 0f)
        viewModel.tryScrollAnalytic(true, 0, 0f)
        viewModel.tryScrollAnalytic(true, 1, 0.5f)
        viewModel.tryScrollAnalytic(true, 1, 0f)
        idle()
        assertEquals(listOf("start", "finish"), tracker.events)
    }

    @Test
    fun theTimerAfterTheLastElementScrollsBackToTheFirst() {
        val viewModel = viewModelOnFirstBlock(Recorder())
        viewModel.startTimer(1)
        val job = viewModel.timerJob!!
        // Waits for the timer job to finish, idling and sleeping 5 ms per round for up to 200
        // rounds; the idle after the loop runs anything the job posted last.
        repeat(200) { if (job.isActive) { idle(); Thread.sleep(5) } }
        idle()
        assertEquals(0, viewModel.scrollEvents.value)
    }
}
