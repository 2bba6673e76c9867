/*
 * Holds one review: author name, city, score, comment, optional answer, a timestamp and an
 * optional product reference. It is diffable, with identity decided by name alone and content by
 * full value equality.
 */
package com.dornedex.data.model.product.reviews

import com.dornedex.data.model.DiffableItem

class ProductRating(
    val name: String,
    val city: String,
    val rank: Double,
    val comment: String,
    val answer: String?,
    val createdAt: Long,
    val productInfo: ProductInfoRating?
) : DiffableItem<ProductRating> {

    override fun isContentSame(other: ProductRating): Boolean {
        return equals(other)
    }

    override fun isSameItem(other: ProductRating): Boolean {
        // Two reviews with the same name count as the same list entry, even when every other field
        // differs. isContentSame then decides whether the entry changed.
        return name == other.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductRating) return false

        if (name != other.name) return false
        if (city != other.city) return false
        // compareTo is used instead of == for the Double. Under it, NaN equals NaN and 0.0 differs
        // from -0.0, which matches Double.hashCode below.
        if (rank.compareTo(other.rank) != 0) return false
        if (comment != other.comment) return false
        if (answer != other.answer) return false
        if (createdAt != other.createdAt) return false
        if (productInfo != other.productInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + comment.hashCode()
        // The nullable answer and productInfo contribute 0 to the hash when they are null.
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (productInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductRating(name=$name, city=$city, rank=$rank, comment=$comment, answer=$answer, " +
                "createdAt=$createdAt, productInfo=$productInfo)"
    }

    override fun getChangePayload(other: ProductRating): Any? {
        return null
    }

}
