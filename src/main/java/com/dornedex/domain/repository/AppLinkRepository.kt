/*
 * Contract for turning a raw app link into decoded navigation data.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.applinks.AppLinkDecoded

interface AppLinkRepository {
    suspend fun decodeAppLink(link: String): AppLinkDecoded
}
