package ru.tinkoff.core.components.log.reporter.sage

/**
 * Sage's answer; on a partial accept (207) [indices] are the positions of the rejected logs.
 */
internal data class SageResponse(val indices: List<Int>? = null)
