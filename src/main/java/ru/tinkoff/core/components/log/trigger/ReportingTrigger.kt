/*
 * Wraps a BackoffTrigger for a single labeled report: errors and stop go straight to the delegate,
 * and success first marks the report finished.
 */
package ru.tinkoff.core.components.log.trigger

import ru.tinkoff.core.components.log.LogTarget
import ru.tinkoff.core.components.log.settings.LoggingSettings

internal class ReportingTrigger(
    val delegate: BackoffTrigger,
    val label: String,
    settings: LoggingSettings
) : Trigger {

    internal var callback: (() -> Unit)? = null
    override val mode = LogTarget.LabeledTarget(label, settings)

    override fun setCallback(callback: () -> Unit) {
        this.callback = callback
        // delegate здесь не запускается
    }

    override fun onError() {
        delegate.onError()
    }

    /**
     * For label "crash" this writes REPORT_STATE_FINISHED under SETTINGS_KEY_REPORT_STATE_crash
     * before the delegate stores the success time and resets its delay.
     */
    override fun onSuccess() {
        // При успехе помечаем конкретный репорт как завершенный
        val key = "SETTINGS_KEY_REPORT_STATE_${mode.label}"
        mode.loggingSettings.putString(key, "REPORT_STATE_FINISHED")
        delegate.onSuccess()
    }

    override fun stop() {
        delegate.stop()
    }
}
