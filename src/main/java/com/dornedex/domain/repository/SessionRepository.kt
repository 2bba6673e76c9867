/*
 * Declares two suspending reads: a nullable list of BonusHistory entries and a non-null
 * BonusSummary.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.bonuses.BonusHistory
import com.dornedex.data.model.bonuses.BonusSummary

/**
 * The bonus history and summary (BonusRepositoryImpl).
 */
interface SessionRepository {
    suspend fun getSerializableSession(): List<BonusHistory>?
    suspend fun refreshSession(): BonusSummary
}
