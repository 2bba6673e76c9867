/*
 * A composite filter that is also a mutable collection of the filters it checks.
 */
package ru.tinkoff.core.components.log.filter

/**
 * A composite filter that chains together multiple filters.
 */
class FilterChain(private val filters: ArrayList<LogFilter>) : LogFilter, MutableCollection<LogFilter> by filters {

    /**
     * It stops at the first filter that rejects the event, and an empty chain accepts every event.
     */
    override fun accept(
        level: Int,
        error: Throwable?,
        tag: String,
        message: String,
        customParams: Map<String, Any>?,
    ): Boolean = all { it.accept(level, error, tag, message, customParams) }
}
