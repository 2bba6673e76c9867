/*
 * Marketing message text with an optional link and text and background colour strings.
 */
package com.dornedex.data.model

data class MarketingMessage(
    val text: String,
    val link: String?,
    val colorText: String,
    val colorBackground: String
)
