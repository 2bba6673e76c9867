/*
 * Carries a city name and a country ISO code as String arguments for the profile-to-cities-dialog
 * action. A navigation controller reads actionId and arguments, while equals, hashCode and
 * toString compare and describe instances by both values.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToCitiesDialogDirection(
    val city: String,
    val countryIso: String
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_citiesDialogFragment

    /**
     * A fresh Bundle is built on every read, so changes made to a returned Bundle never reach this
     * object or later reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("city", this@ProfileToCitiesDialogDirection.city)
            putString("countryIso", this@ProfileToCitiesDialogDirection.countryIso)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToCitiesDialogDirection) return false

        if (city != other.city) return false
        if (countryIso != other.countryIso) return false

        return true
    }

    override fun hashCode(): Int {
        var result = city.hashCode()
        result = 31 * result + countryIso.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProfileFragmentToCitiesDialogFragment(city=$city, countryIso=$countryIso)"
    }
}
