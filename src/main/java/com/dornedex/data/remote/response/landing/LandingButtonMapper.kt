package com.dornedex.data.remote.response.landing

import com.dornedex.data.model.landing.LandingButtonStyle
import com.dornedex.data.model.landing.LandingButtonVariant
import com.dornedex.data.model.landing.LandingItem

/**
 * Maps to a domain button; returns null when title or link is missing.
 */
fun LandingButtonResponse.toDomainButton(
    defaultPosition: Int
): LandingItem.Button? {
    // Only null drops the entry; an empty title or link still yields a button.
    val title = title ?: return null
    val link = link ?: return null

    // Missing style, variant or position fall back to defaults; position uses the caller's
    // defaultPosition.
    return LandingItem.Button(
        title = title,
        link = link,
        style = style ?: LandingButtonStyle.DEFAULT,
        variant = variant ?: LandingButtonVariant.PRIMARY,
        position = position ?: defaultPosition
    )
}
