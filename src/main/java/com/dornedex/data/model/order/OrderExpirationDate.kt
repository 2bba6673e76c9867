/*
 * Holds a start and end date as a value object whose equality uses Date.equals, so two ranges
 * match when both instants agree to the millisecond.
 */
package com.dornedex.data.model.order

import java.util.Date

class OrderExpirationDate(val start: Date, val end: Date) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderExpirationDate) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderExpirationDate(start=$start, end=$end)"
    }
}
