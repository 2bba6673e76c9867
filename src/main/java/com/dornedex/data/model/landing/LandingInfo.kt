/*
 * Describes a landing page by id, title, items and optional button.
 */
package com.dornedex.data.model.landing

data class LandingInfo(
    val id: Int,
    val title: String,
    val items: List<LandingItem>,
    val button: LandingItem.Button?,
    val hasScrollingButton: Boolean
)
