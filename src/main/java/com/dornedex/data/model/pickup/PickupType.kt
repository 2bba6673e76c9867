package com.dornedex.data.model.pickup

/** Where a pickup order is collected: a shop's store or a Boxberry or 5Post point. */
enum class PickupType {
    STORE,
    BOXBERRY,
    FIVEPOST
}
