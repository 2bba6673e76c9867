/*
 * Text and date pair compared by value on both strings. The date stays an unparsed string.
 */
package com.dornedex.data.model.product.reviews

class ReviewBanner(
    val text: String,
    val date: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewBanner) return false

        if (text != other.text) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash covers both strings, consistent with equals.
        var result = text.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReviewBanner(text=$text, date=$date)"
    }

}
