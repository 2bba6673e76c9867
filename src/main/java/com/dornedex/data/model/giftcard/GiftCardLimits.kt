/*
 * Pairs a minimum and a maximum gift card sum as a value object; two instances are equal only when
 * both bounds match, and the hash works out to 31 * minSum + maxSum.
 */
package com.dornedex.data.model.giftcard

class GiftCardLimits(
    val minSum: Int,
    val maxSum: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardLimits) return false

        if (minSum != other.minSum) return false
        if (maxSum != other.maxSum) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minSum.hashCode()
        result = 31 * result + maxSum.hashCode()
        return result
    }

    override fun toString(): String = "GiftCardLimits(minSum=$minSum, maxSum=$maxSum)"
}
