/*
 * Contract for fetching startup configuration; nothing is returned to the caller.
 */
package com.dornedex.domain.repository

interface StartupRepository {

    suspend fun fetchStartupConfig()
}
