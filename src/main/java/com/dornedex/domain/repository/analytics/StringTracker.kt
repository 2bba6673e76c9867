package com.dornedex.domain.repository.analytics

/**
 * Tracks a single string value.
 */
internal interface StringTracker {
    fun trackString(value: String)
}
