package ru.tinkoff.core.components.log

import ru.tinkoff.core.components.log.trigger.ReportingTrigger

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object Sage {

    /**
     * Returns unique id, that defines current launch of application.
     * If application process killed by system - identifier will change on next process launch
     */
    val sessionId: Lazy<String> = lazy { UUID.randomUUID().toString() }

    /**
     * Copy-on-write list, so iteration in startReporting works on a snapshot that concurrent
     * additions do not disturb.
     */
    internal val triggers = CopyOnWriteArrayList<ReportingTrigger>()

    /**
     * Call that method to change application logger behaviour at specific moment in time.
     * When that method called logger starts sending reports due to triggers with the given label
     *
     * @param triggerLabel - label of the triggers to start
     */
    fun startReporting(triggerLabel: String) {
        // Every trigger whose label matches is started. An unknown label changes nothing.
        triggers.filter {
            it.label == triggerLabel
        }.forEach { reportingTrigger ->
            val delegate = reportingTrigger.delegate
            val labeledTarget = reportingTrigger.mode

            labeledTarget.loggingSettings.apply {
                // State and start time are stored under keys suffixed with the mode's label, so
                // each label keeps its own pair.
                putString(
                    key = "SETTINGS_KEY_REPORT_STATE_" + labeledTarget.label,
                    value = "REPORT_STATE_STARTED"
                )
                putLong(
                    key = "SETTINGS_KEY_START_TIME_" + labeledTarget.label,
                    value = labeledTarget.timeProvider.currentTimestamp().date.time
                )
            }

            // Only triggers with a callback hand it to their delegate, stop that delegate, then
            // run the callback, in that order.
            reportingTrigger.callback?.let {
                delegate.setCallback(it)
                delegate.stop()
                it.invoke()
            }
        }
    }

}
