/*
 * Immutable cart bonus summary with three counts, a percent, a message, an enabled flag and
 * optional details.
 */
package com.dornedex.data.model.cart

import com.dornedex.data.model.Details

data class CartBonuses(
    val total: Int,
    val available: Int,
    val current: Int,
    val percent: Int,
    val message: String,
    val enabled: Boolean,
    val details: Details?,
)
