/*
 * Landing text styles; with no SerialName, JSON uses DEFAULT, HEADLINE or BODY exactly as written.
 */
package com.dornedex.data.model.landing

import kotlinx.serialization.Serializable

@Serializable
enum class LandingTextStyle {
    DEFAULT,
    HEADLINE,
    BODY
}
