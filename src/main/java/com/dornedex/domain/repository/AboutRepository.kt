/*
 * Declares one suspend call that fetches About data wrapped in Result.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.About

interface AboutRepository {
    /**
     * Returns Result<About?>
     */
    suspend fun getAbout(): Result<About?>
}
