package ru.tinkoff.core.components.log.reporter

import ru.tinkoff.core.components.log.LogEntry

/**
 * Counts logs per logger system: a String "system" param names it, otherwise [defaultSystem].
 */
internal fun List<LogEntry>.countBySystem(defaultSystem: () -> String): Map<String, Int> =
    groupingBy { it.params?.get("system") as? String ?: defaultSystem() }.eachCount()
