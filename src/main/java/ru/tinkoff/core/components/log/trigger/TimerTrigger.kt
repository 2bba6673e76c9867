package ru.tinkoff.core.components.log.trigger

import ru.tinkoff.core.components.log.LogTarget
import ru.tinkoff.core.components.log.settings.LogSettings
import java.util.Timer
import java.util.TimerTask

internal abstract class TimerTrigger(
    private val period: Long,
    private val minInterval: Long,
    protected val settings: LogSettings,
) : Trigger, Stoppable {

    private var timer: Timer? = null
    private var callback: (() -> Unit)? = null
    /**
     * delay starts equal to period, so the first firing waits a full period.
     */
    var delay: Long = period

    /**
     * Disabled unless a subclass overrides it.
     */
    override val mode: LogTarget = LogTarget.DisabledTarget

    /**
     * The old timer is cancelled before a new one is scheduled, so only one timer drives the
     * callback.
     */
    final override fun setCallback(callback: () -> Unit) {
        this.callback = callback
        stop()
        scheduleTimer(period, delay)
    }

    final override fun stop() {
        timer?.cancel()
        timer = null
    }

    /**
     * Планирует новый таймер с динамической задержкой.
     * @param delay Время в миллисекундах до первого запуска задачи.
     * @param period Интервал между повторными выполнениями задачи.
     */
    fun scheduleTimer(period: Long, delay: Long) {
        // Each call creates a new Timer thread. Callers must stop() first, or the previous timer
        // keeps running with no reference left to cancel it.
        timer = Timer().apply {
            schedule(
                object : TimerTask() {
                    override fun run() {
                        // Null until a success has been recorded; BackoffTrigger.onSuccess writes
                        // this key.
                        val lastSuccessTime = settings.getLong("SETTINGS_KEY_SUCCESS_TIME")
                        val currentTime = System.currentTimeMillis()

                        // Выполняем задачу, только если прошло больше минимального интервала с последней успешной попытки
                        if (lastSuccessTime == null || currentTime - lastSuccessTime >= minInterval) {
                            // A skipped firing is not retried early. With minInterval 60000 and
                            // the last success 30 s ago, nothing runs until a later tick passes
                            // the check.
                            callback?.invoke()
                        }
                    }
                },
                delay,
                period
            )
        }
    }
}
