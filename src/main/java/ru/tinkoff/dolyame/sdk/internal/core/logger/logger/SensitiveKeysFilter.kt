package ru.tinkoff.dolyame.sdk.internal.core.logger.logger

/** Содержит список секретных ключей параметров логов */
internal class SensitiveKeysFilter : LogParamsFilter {

    companion object {
        /**
         * Held in the companion object, so every instance shares the same key set.
         */
        val sensitiveKeys = setOf("TerminalKey", "RebillId")
    }
}
