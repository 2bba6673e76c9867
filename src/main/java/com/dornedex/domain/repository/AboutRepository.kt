package com.dornedex.domain.repository

/**
 * A successful getAbout Result may still hold null.
 */
interface AboutRepository {
    /**
     * Returns Result<AboutUiState?>
     */
    suspend fun getAbout(): Result<AboutUiState?>
}
