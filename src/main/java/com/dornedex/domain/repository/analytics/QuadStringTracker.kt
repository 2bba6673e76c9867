/*
 * Contract with one call that tracks four strings: id, name, value, description.
 */
package com.dornedex.domain.repository.analytics

interface QuadStringTracker {
    fun trackQuad(id: String, name: String, value: String, description: String)
}
