package com.dornedex.domain.repository

import java.io.Serializable

interface LookupRepository {
    suspend fun getPointById(pointId: Int): Any
    /**
     * Returns Serializable, so callers must cast to the expected type.
     */
    suspend fun getPointsByIds(pointIds: List<Int>, perPage: Int): Serializable
}
