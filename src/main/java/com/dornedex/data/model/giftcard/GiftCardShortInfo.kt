/*
 * Minimal gift card reference holding a string id and number plus an integer sum; equality and
 * hashing use all three fields, so two records with the same id but a different sum are unequal.
 */
package com.dornedex.data.model.giftcard

class GiftCardShortInfo(
    val id: String,
    val number: String,
    val sum: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardShortInfo) return false

        if (id != other.id) return false
        if (number != other.number) return false
        if (sum != other.sum) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + sum.hashCode()
        return result
    }

    override fun toString(): String = "GiftCardShortInfo(id=$id, number=$number, sum=$sum)"
}
