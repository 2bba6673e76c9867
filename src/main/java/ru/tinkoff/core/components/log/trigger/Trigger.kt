package ru.tinkoff.core.components.log.trigger

import ru.tinkoff.core.components.log.LogTarget

internal interface Trigger {

    /**
     * Implementations may start or restart their scheduling here, not only store the callback.
     */
    fun setCallback(callback: () -> Unit)

    /**
     * Cancels pending firings; calling it again has no effect.
     */
    fun stop()

    /**
     * Определяет режим, в котором работает триггер.
     * Может указывать на использование секции или на то, что логирование отключено.
     */
    val mode: LogTarget

    /** Колбэк, вызываемый при успешной отправке логов. */
    fun onSuccess()

    /** Колбэк, вызываемый при ошибке отправки логов. */
    fun onError()
}
