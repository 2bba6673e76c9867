package com.dornedex.data.model.geo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable and Parcelable city record from the geo data, with one prebuilt instance shared
 * through the companion.
 */
@Parcelize
@Serializable
data class GeoCity(
    val fias: String,
    val fullTitle: String,
    val id: String,
    val title: String,
    val titleWithFullType: String,
    val type: String
) : Parcelable {
    companion object {
        /**
         * JvmField exposes DEFAULT_CITY to Java as a static field rather than through a getter;
         * its fias and id hold the same value.
         */
        @JvmField
        val DEFAULT_CITY = GeoCity(
            "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
            "Россия, г Москва",
            "0c5b2444-70a0-4932-980c-b4dc0d3f02b5",
            "Москва",
            "город Москва",
            "город"
        )
    }
}
