/*
 * Declares the suspending source of an in-app message for a session token, page type and two
 * optional values.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.inapp.InApp
import com.dornedex.data.model.inapp.InAppPageType

interface InAppRepository {
    suspend fun getInApp(
        sessionToken: String,
        pageType: InAppPageType,
        value1: String?,
        value2: String?
    ): InApp
}
