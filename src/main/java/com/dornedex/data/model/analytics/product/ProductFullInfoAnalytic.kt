/*
 * Describes one product for analytics and turns a list of them into a Firebase items parameter.
 * The mapper builds one bundle of item fields per product and collects the bundles into an array.
 * It then returns a function that writes the array under FirebaseAnalytics.Param.ITEMS when given
 * a ParametersBuilder.
 */
package com.dornedex.data.model.analytics.product

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

import com.dornedex.data.model.product.ProductGoogleAdwords

/**
 * quantity defaults to 1 and itemBrand to a fixed brand string, so callers may leave both out.
 */
data class ProductFullInfoAnalytic(
    val article: String,
    val quantity: Long = 1L,
    val itemName: String,
    val itemBrand: String = "12Storeez",
    val discountPrice: Long,
    val itemVariant: String,
    val listId: Int,
    val listName: String,
    val affiliation: List<String>,
    val ga: ProductGoogleAdwords
) {
    object ProductFullInfoMapper {
        /**
         * The bundles are built when toItemsBundle is called, not when the returned function runs.
         * An empty list yields an empty ITEMS array.
         */
        fun List<ProductFullInfoAnalytic>.toItemsBundle(): (ParametersBuilder) -> Unit =
            this.map { productFullInfo ->
                bundleOf(
                    "item_id" to productFullInfo.article,
                    "item_name" to productFullInfo.itemName,
                    "item_category" to productFullInfo.ga.category,
                    "item_variant" to productFullInfo.itemVariant,
                    "item_brand" to productFullInfo.itemBrand,
                    "price" to productFullInfo.discountPrice,
                    "quantity" to productFullInfo.quantity,
                    "item_list_id" to productFullInfo.listId,
                    "item_list_name" to productFullInfo.listName,
                    "affiliation" to productFullInfo.affiliation,
                )
            }.toTypedArray().let { items -> { it.param(FirebaseAnalytics.Param.ITEMS, items) } }
    }
}
