/*
 * Contract with open and close calls plus single-string name and value tracking.
 */
package com.dornedex.domain.repository.analytics

interface BasicAnalyticsTracker {
    fun trackOpen()
    fun trackClose()
    fun trackName(name: String)
    fun trackValue(value: String)
}
