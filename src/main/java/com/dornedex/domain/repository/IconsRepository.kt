/*
 * Supplies the Icons set through one suspending call, made from a coroutine.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.icon.Icons

interface IconsRepository {
    suspend fun getIcons(): Icons
}
