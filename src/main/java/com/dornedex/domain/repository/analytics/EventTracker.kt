/*
 * Contract for start, numbered step, source, finish and cancel events, with results and errors
 * given as category, action and label.
 */
package com.dornedex.domain.repository.analytics

interface EventTracker {
    fun trackStart()
    fun trackStep(step: Int, name: String)
    fun trackSource(source: String)
    fun trackResult(category: String, action: String, label: String)
    fun trackError(category: String, action: String, label: String)
    fun trackFinish()
    fun trackCancel()
}
