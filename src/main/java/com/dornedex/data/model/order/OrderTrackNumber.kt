/*
 * Pairs a tracking number with its URL string; equality and hash cover both, so Order treats a
 * changed URL as a changed order.
 */
package com.dornedex.data.model.order

class OrderTrackNumber(val trackNumber: String, val url: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTrackNumber) return false

        if (trackNumber != other.trackNumber) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = trackNumber.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderTrackNumber(trackNumber=$trackNumber, url=$url)"
    }
}
