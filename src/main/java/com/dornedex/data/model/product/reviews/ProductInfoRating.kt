/*
 * Holds the product a rating refers to, its id, article and colour, and compares it by value
 * across all three fields.
 */
package com.dornedex.data.model.product.reviews

import com.dornedex.data.model.color.ProductColor

class ProductInfoRating(
    val id: Int,
    val article: String,
    val color: ProductColor
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductInfoRating) return false

        if (id != other.id) return false
        if (article != other.article) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined in the same order equals checks them, so equal instances produce
        // equal hashes.
        var result = id.hashCode()
        result = 31 * result + article.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductInfoRating(id=$id, article=$article, color=$color)"
    }

}
