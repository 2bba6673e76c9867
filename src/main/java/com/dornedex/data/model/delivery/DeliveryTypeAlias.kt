/*
 * Plain enum of delivery ways; the two widget-based ways are listed last.
 */
package com.dornedex.data.model.delivery

enum class DeliveryTypeAlias {
    PICKUP,
    BOXBERRY,
    FIVEPOST,
    COURIER,
    STORE_PICKUP_WIDGET,
    EXPRESS_DELIVERY_WIDGET
}
