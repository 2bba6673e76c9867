/*
 * Groups the on/off state of five feature toggles into one immutable value.
 */
package com.dornedex.data.model.toggles

data class FeatureTogglesState(
    val localFeatureToggles: Boolean,
    val deliveryIntervalsToggle: Boolean,
    val certificateEmailToggle: Boolean,
    val newProductCardToggle: Boolean,
    val giftCertificateBannerToggle: Boolean,
)
