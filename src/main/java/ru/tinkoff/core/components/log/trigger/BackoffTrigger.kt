package ru.tinkoff.core.components.log.trigger

import ru.tinkoff.core.components.log.settings.LogSettings
import kotlin.math.min

/**
 * Триггер, который увеличивает задержку между попытками отправки, используя экспоненциальное нарастание (backoff).
 *
 * @param initialDelay Начальная задержка перед повторной отправкой (в миллисекундах).
 * @param minInterval Минимальный интервал между успешными отправками (в миллисекундах).
 * @param settings Настройки триггера.
 * @param repeat Если true, после успешной отправки таймер не перезапускается.
 */
internal class BackoffTrigger(
    private val initialDelay: Long,
    minInterval: Long,
    settings: LogSettings,
    private val repeat: Boolean,
) : TimerTrigger(initialDelay, minInterval, settings) {

    private val multiplier: Long = 2
    private val maxDelay: Long = 25L * 60 * 1000 // 25 минут в миллисекундах
    private var currentDelay: Long = initialDelay

    override fun onError() {
        stop()
        // Doubles on each error up to 25 minutes: 1000, 2000, 4000 and so on, capped at 1_500_000.
        // The new value is used for both the first delay and the period.
        currentDelay = min(currentDelay * multiplier, maxDelay)
        scheduleTimer(currentDelay, currentDelay)
    }

    override fun onSuccess() {
        // Stored before rescheduling so the minInterval check in TimerTrigger sees this success.
        settings.putLong("SETTINGS_KEY_SUCCESS_TIME", System.currentTimeMillis())
        stop()
        currentDelay = initialDelay
        // When repeat is true, the timer stays stopped after a success.
        if (!repeat) {
            scheduleTimer(currentDelay, currentDelay)
        }
    }
}
