/*
 * Serializable screen kind; with no SerialName, JSON uses PRODUCT and GIFT_CARD exactly as
 * written.
 */
package com.dornedex.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class ScreenType {
    PRODUCT,
    GIFT_CARD
}
