/*
 * Sends a GeoCountryDetails value from the profile screen to the countries dialog, always with
 * fromProfile set to true. The arguments getter picks how the country is stored from the class of
 * GeoCountryDetails. Equality uses only the country, since the flag is fixed.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.geo.GeoCountryDetails
import java.io.Serializable

class ProfileToCountriesDialogDirection(
    val country: GeoCountryDetails
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_countriesDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The test is on the declared class, not on the instance. Parcelable wins when both
            // interfaces apply, Serializable is the fallback, and any other type throws each time
            // arguments is read.
            if (Parcelable::class.java.isAssignableFrom(GeoCountryDetails::class.java)) {
                putParcelable("country", this@ProfileToCountriesDialogDirection.country as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GeoCountryDetails::class.java)) {
                putSerializable("country", this@ProfileToCountriesDialogDirection.country as Serializable)
            } else {
                throw UnsupportedOperationException(
                        GeoCountryDetails::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum.")
            }
            putBoolean("fromProfile", true)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToCountriesDialogDirection) return false

        if (country != other.country) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        // Adding a constant means the hash still varies only with the country.
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProfileFragmentToCountriesDialogFragment(country=$country, fromProfile=true)"
    }
}
