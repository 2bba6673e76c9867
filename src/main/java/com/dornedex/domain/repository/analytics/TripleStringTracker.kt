/*
 * Contract of three calls, each taking three strings: id-name-value, category-action-label,
 * operation-target-result.
 */
package com.dornedex.domain.repository.analytics

interface TripleStringTracker {
    fun trackPair(id: String, name: String, value: String)
    fun trackGroup(category: String, action: String, label: String)
    fun trackBatch(operation: String, target: String, result: String)
}
