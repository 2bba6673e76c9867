/*
 * Holds the dashboard block chosen by id and drives its auto-advance and scroll analytics.
 * updateDashboardBlock picks the block out of a DashboardSlider and publishes it through blocks.
 * startTimer reads that same state to schedule a scroll event to the next element, and
 * tryScrollAnalytic compares user scroll positions against it to report start and finish. Each
 * startTimer call cancels the previous timerJob before launching a new one.
 */
package com.dornedex.presentation.dashboard.slider

import com.dornedex.data.model.dashboard.DashboardBlock
import com.dornedex.data.model.dashboard.DashboardSlider
import com.dornedex.domain.repository.analytics.EventTracker
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DashboardBlockViewModel(
    private val dashboardAnalyticsRepository: EventTracker
) : BaseViewModel() {
    /**
     * Only true when the current block is the slider's first, so trackStart fires just at position
     * 0 of that block.
     */
    private var isFirstBlockSelected = false
    var timerJob: Job? = null
    private val blockState = MutableStateFlow(DashboardBlock())

    val blocks = blockState.asStateFlow()

    private val _scrollEvents = SingleLiveEvent<Int>()
    val scrollEvents = _scrollEvents

    fun tryScrollAnalytic(isUserScroll: Boolean, position: Int, positionOrOffset: Float) {
        launchCoroutine {
            if (!isUserScroll) return@launchCoroutine

            // First element of the first block reached
            if (isFirstBlockSelected && position == 0 && positionOrOffset == 0f) {
                dashboardAnalyticsRepository.trackStart()
            }

            // Last element of the current block reached
            if (position == blockState.value.elements.lastIndex && positionOrOffset == 0f) {
                dashboardAnalyticsRepository.trackFinish()
            }
        }
    }

    fun updateDashboardBlock(dashboard: DashboardSlider, blockId: Int) {
        launchCoroutine {
            // Set before the lookup, so an id missing from the slider still changes this flag
            // while the block stays as it was.
            isFirstBlockSelected = dashboard.dashboardBlocks.firstOrNull()?.id == blockId
            val newBlock = dashboard.dashboardBlocks.find { it.id == blockId } ?: return@launchCoroutine
            blockState.update { newBlock }
        }
    }

    // Emits the next position (wrapping to 0) once the current element's show time has passed
    fun startTimer(position: Int) {
        val elements = blockState.value.elements
        // Falls back to 5000 ms when getOrNull finds no element at position.
        val delayTime = elements.getOrNull(position)?.showTimeMs ?: 5000L

        // Example: with 3 elements, position 1 gives 2 and position 2 wraps to 0; with no
        // elements, position 0 also gives 0.
        val nextPosition = if (position < elements.size - 1) {
            position + 1
        } else {
            0
        }

        timerJob?.cancel()
        // postValue is used because this runs on Dispatchers.Default, off the main thread.
        timerJob = launchCoroutine(Dispatchers.Default) {
            delay(delayTime)
            _scrollEvents.postValue(nextPosition)
        }
    }
}
