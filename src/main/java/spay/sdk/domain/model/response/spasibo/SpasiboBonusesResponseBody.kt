package spay.sdk.domain.model.response.spasibo

/** Bonuses the order would earn, or that are deducted from it. */
data class SpasiboBonusesResponseBody(val precalculateBonusesInfo: PrecalculateBonusesInfo?) {
    data class PrecalculateBonusesInfo(val bonusesWithoutDeduction: Int?, val bonusesIsDeducted: Int?)
}
