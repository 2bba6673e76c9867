package com.dornedex.domain.repository

/**
 * Where the store API lives. The debug switch chooses between the main and the debug endpoint.
 */
interface EndpointProvider {
    fun baseUrl(): String
    fun secondaryBaseUrl(): String
    fun getEnabled(): Boolean
    fun set(enabled: Boolean)
}
