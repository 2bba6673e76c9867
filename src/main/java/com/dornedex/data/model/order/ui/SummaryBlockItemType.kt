/*
 * Plain enum of the six item kinds of an order summary block.
 */
package com.dornedex.data.model.order.ui

enum class SummaryBlockItemType {
    TOTAL,
    DELIVERY,
    DISCOUNT,
    PROMO,
    BONUSES,
    GIFT_CARD
}
