package com.dornedex.data.model.geo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The chosen city, country and region as the app keeps them (stored as JSON in the preferences). */
@Serializable
@Parcelize
data class GeoData(
    val cityGeoId: String = "",
    val city: String = "",
    val countryIso: String = "",
    val country: String = "",
    val region: String = "",
    val regionGeoId: String = "",
    val geoIsConfirmed: Boolean = false,
) : Parcelable {
    companion object {
        /** The fallback before any choice: Moscow, not confirmed by the user. */
        val MOSCOW = GeoCityDetails.MOSCOW.toGeoData().copy(geoIsConfirmed = false)
    }
}
