/*
 * Immutable summary of a user's bonus balances, contact fields, total paid amount and optional
 * nearest expiration. It compares, hashes and prints all nine fields. Comparing the nested
 * expiration uses BonusNearestExpiration's own value equality.
 */
package com.dornedex.data.model.bonuses

class BonusSummary(
    val bonusAvailable: Int,
    val bonusBlocked: Int,
    val bonusTotal: Int,
    val email: String,
    val name: String,
    val surname: String,
    val phone: String,
    val totalPaidAmount: Int,
    val nearestExpiration: BonusNearestExpiration?
) {

    /**
     * Two summaries are equal only when every field matches. nearestExpiration is compared with
     * !=, which calls BonusNearestExpiration.equals, so two separate expiration objects with the
     * same total and date still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusSummary) return false

        if (bonusAvailable != other.bonusAvailable) return false
        if (bonusBlocked != other.bonusBlocked) return false
        if (bonusTotal != other.bonusTotal) return false
        if (email != other.email) return false
        if (name != other.name) return false
        if (surname != other.surname) return false
        if (phone != other.phone) return false
        if (totalPaidAmount != other.totalPaidAmount) return false
        if (nearestExpiration != other.nearestExpiration) return false

        return true
    }

    /**
     * The Int fields are added directly with no hashCode call, and a null nearestExpiration adds
     * 0. The result is folded in the same field order that equals checks.
     */
    override fun hashCode(): Int {
        var result = bonusAvailable
        result = 31 * result + bonusBlocked
        result = 31 * result + bonusTotal
        result = 31 * result + email.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + totalPaidAmount
        result = 31 * result + (nearestExpiration?.hashCode() ?: 0)
        return result
    }

    /**
     * The string includes the email, name, surname and phone values, and the nested expiration is
     * printed through its own toString.
     */
    override fun toString(): String {
        return "BonusSummary(" +
                "bonusAvailable=$bonusAvailable, " +
                "bonusBlocked=$bonusBlocked, " +
                "bonusTotal=$bonusTotal, " +
                "email=$email, " +
                "name=$name, " +
                "surname=$surname, " +
                "phone=$phone, " +
                "totalPaidAmount=$totalPaidAmount, " +
                "nearestExpiration=$nearestExpiration" +
                ")"
    }

}
