/*
 * Contract of parameterless navigation events plus one that takes a target string.
 */
package com.dornedex.domain.repository.analytics

interface NavigationAnalytics {
    fun trackNavOpen()
    fun trackNavClose()
    fun trackNavTarget(target: String)
    fun trackNavBack()
    fun trackNavNext()
    fun trackNavRefresh()
    fun trackNavReset()
    fun trackNavHome()
}
