/*
 * Holds a priced list of product entries and a currency that defaults to "RUB". It turns the first
 * entry into key-value maps for generic item analytics and for AppsFlyer events.
 */
package com.dornedex.data.model.analytics.product

data class ProductFullListAnalytic(
        val price: Long = 0L,
        val items: List<ProductFullInfoAnalytic>,
        val currency: String = "RUB"
) {

        object ProductAnalyticsParams {

                @JvmStatic
                fun ProductFullListAnalytic.itemParams(): Map<String, Any?> {
                        val item = items[0]

                        return mapOf("item_id" to item.article,
                                "item_name" to item.itemName,
                                "item_category" to item.ga.category)
                }

                /**
                 * Mixes the list-level price and currency with the first entry's fields.
                 */
                @JvmStatic
                fun ProductFullListAnalytic.appsFlyerParams(): Map<String, Any?> {
                        val item = items[0]

                        return mapOf(
                                "af_content" to item.itemName,
                                "af_content_list" to item.listName,
                                "af_quantity" to item.quantity,
                                "af_currency" to currency,
                                "price" to price,
                                "af_content_id" to item.article,
                                "af_item_type" to item.affiliation,
                                "af_content_type" to item.ga.category)
                }
        }
}
