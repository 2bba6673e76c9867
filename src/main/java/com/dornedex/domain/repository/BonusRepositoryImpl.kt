/*
 * Fetches bonus history and the bonus summary from StoreApiService and maps the raw responses into
 * BonusHistory and BonusSummary models, with dates turned into "dd.MM.yyyy" strings in the default
 * locale. The two methods share no state, and each makes one network call.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.bonuses.BonusHistory
import com.dornedex.data.model.bonuses.BonusNearestExpiration
import com.dornedex.data.model.bonuses.BonusSummary
import com.dornedex.data.remote.apiservice.StoreApiService
import java.text.SimpleDateFormat
import java.util.Locale

class BonusRepositoryImpl(
    private val coreApiService: StoreApiService,
) : SessionRepository {

    /**
     * Returns null when the response has no result. Each history item becomes one BonusHistory,
     * with missing id set to 0 and missing texts set to "".
     */
    override suspend fun getSerializableSession(): List<BonusHistory>? =
        coreApiService.getBonusHistory().result?.map { historyItem ->

            val inputDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

            // The created date comes in seconds, so 90 becomes 90000 ms before formatting. A date
            // equal to DateOnly.EPOCH counts as absent, but an absent availableFromDate becomes ""
            // while an absent expirationDate stays null.
            BonusHistory(
                historyItem.id ?: 0,
                // createdDate comes in seconds
                inputDateFormat.format((historyItem.date ?: 0L) * 1000),
                historyItem.availableFromDate?.takeIf { it != DateOnly.EPOCH }?.let { date ->
                    inputDateFormat.format(date)
                } ?: "",
                historyItem.balanceChange ?: "",
                historyItem.balanceChangeKind ?: "",
                historyItem.expirationDate?.takeIf { it != DateOnly.EPOCH }
                    ?.let { date -> inputDateFormat.format(date) }
            )
        }

    override suspend fun refreshSession(): BonusSummary {
        val bonusSummary = coreApiService.getBonus().result
        return BonusSummary(
            bonusSummary.bonusAvailable,
            bonusSummary.bonusBlocked,
            bonusSummary.bonusTotal,
            bonusSummary.email,
            bonusSummary.name,
            bonusSummary.surname,
            bonusSummary.phone,
            bonusSummary.totalPaidAmount,
            bonusSummary.nearestExpiration?.date?.let { date ->
                val outputDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                // The summary gets a BonusNearestExpiration only when nearestExpiration has a
                // date, and a missing total becomes 0.
                BonusNearestExpiration(
                    bonusSummary.nearestExpiration.total ?: 0,
                    outputDateFormat.format(date)
                )
            }
        )
    }
}
