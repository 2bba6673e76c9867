package com.dornedex.domain.repository

/**
 * String lists keyed by an optional key; putByKey also returns the resulting list.
 */
interface SearchRepository {

    suspend fun getAll(): List<String>

    suspend fun getByKey(key: String?): List<String>

    suspend fun putByKey(key: String?): List<String>
}
