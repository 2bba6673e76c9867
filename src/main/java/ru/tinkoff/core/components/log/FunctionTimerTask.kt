package ru.tinkoff.core.components.log

import java.util.TimerTask

/**
 * Used to run a simple function on Timer
 */
internal class FunctionTimerTask(val function: () -> Unit) : TimerTask() {
    /**
     * An exception from function escapes run() and stops the Timer's thread.
     */
    override fun run() {
        function()
    }
}
