package com.dornedex.data.model.product

/** A product as the lists show it: an offer with its price and discounted price. */
interface ProductSummary : ProductOffer {
    val discountPrice: Int
    val price: Int
}
