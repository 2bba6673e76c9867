/*
 * Product entry for event payloads: article, name, category, discount price, variant and type
 * tags, plus a constant empty list name, fixed brand and empty ga.
 */
package com.dornedex.data.model

import com.dornedex.data.model.product.ProductGoogleAdwords

data class FirebaseProduct(
    val article: String,
    val itemName: String,
    val itemCategory: String,
    val discountPrice: Long,
    val itemVariant: String,
    val itemType: Array<String>
) {
    val listName: String = ""
    val itemBrand: String = "ExampleStore"
    /**
     * Each instance gets its own empty ProductGoogleAdwords; its hashCode feeds into this one's.
     */
    val ga: ProductGoogleAdwords = ProductGoogleAdwords("", listOf())

    // The fixed list name, brand and ga take part in hashCode and toString
    override fun hashCode(): Int {
        var result = article.hashCode()
        result = 31 * result + itemName.hashCode()
        result = 31 * result + itemCategory.hashCode()
        result = 31 * result + discountPrice.hashCode()
        result = 31 * result + itemVariant.hashCode()
        result = 31 * result + listName.hashCode()
        result = 31 * result + itemBrand.hashCode()
        result = 31 * result + ga.hashCode()
        // Hashes the array by content, so two arrays with the same strings add the same value.
        result = 31 * result + itemType.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the elements instead of the array's identity.
        return "FirebaseProduct(article=$article, itemName=$itemName, itemCategory=$itemCategory, " +
            "discountPrice=$discountPrice, itemVariant=$itemVariant, listName=$listName, itemBrand=$itemBrand, " +
            "ga=$ga, itemType=${itemType.contentToString()})"
    }
}
