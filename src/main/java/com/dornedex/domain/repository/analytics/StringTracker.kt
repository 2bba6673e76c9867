/*
 * Contract with a single call that tracks one string value.
 */
package com.dornedex.domain.repository.analytics

interface StringTracker {
    fun trackString(value: String)
}
