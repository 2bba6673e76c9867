/*
 * Declares a single suspending call that yields the About model.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.About

interface AboutRepository2 {
    suspend fun getAbout(): About
}
