/*
 * Navigation action from the delivery type screen to the countries dialog. It carries an optional
 * country and a flag for whether the dialog was opened from the profile, which defaults to false.
 */
package com.dornedex.presentation.order.deliverytype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.geo.GeoCountryDetails
import java.io.Serializable

data class ActionDeliveryTypeFragmentToCountriesDialogFragment(
    public val country: GeoCountryDetails?,

    public val fromProfile: Boolean = false
) : NavDirections {
    public override val actionId: Int =
            R.id.action_deliveryTypeFragment_to_countriesDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class, not the instance, so the same branch runs
            // on every read. A null country is still stored under the key. If GeoCountryDetails
            // implemented neither interface, no "country" entry would be written.
            if (Parcelable::class.java.isAssignableFrom(GeoCountryDetails::class.java)) {
                result.putParcelable("country", this.country as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(GeoCountryDetails::class.java)) {
                result.putSerializable("country", this.country as Serializable?)
            }
            result.putBoolean("fromProfile", this.fromProfile)
            return result
        }
}
