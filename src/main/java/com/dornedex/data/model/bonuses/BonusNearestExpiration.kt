/*
 * Pairs a bonus amount with its nearest expiration date, which may be null, and compares them by
 * value.
 */
package com.dornedex.data.model.bonuses

class BonusNearestExpiration(
    val total: Int,
    val date: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BonusNearestExpiration) return false

        if (total != other.total) return false
        if (date != other.date) return false

        return true
    }

    /**
     * For total 5 and a null date, the hash is 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = total
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BonusNearestExpiration(total=$total, date=$date)"
    }

}
