package com.dornedex.domain.repository.analytics

/**
 * Suspending event senders. Category and action may be null, but every other parameter is
 * required.
 */
interface SuspendableEventSender {
    /**
     * The start and end longs are passed through as given. Nothing here checks that start precedes
     * end.
     */
    suspend fun sendTimedEvent(category: String?, action: String?, label: String, start: Long, end: Long, step: Int, items: List<*>)
    suspend fun sendFlaggedEvent(category: String?, action: String?, label: String, flag: Boolean, value: Int, text: String)
    suspend fun sendListEvent(category: String?, action: String?, label: String, flag: Boolean, text: String, extra: String, list: List<Int>, active: Boolean)
    suspend fun sendSimpleEvent(category: String?, action: String?, label: String)
}
