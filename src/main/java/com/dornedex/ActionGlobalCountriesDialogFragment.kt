/*
 * Carries an optional country into the countries dialog action, always paired with fromProfile set
 * to false. The bundle type for country is chosen by checking the GeoCountryDetails class, not the
 * value, so a null country takes the same branch as a non-null one.
 */
package com.dornedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.data.model.geo.GeoCountryDetails
import java.io.Serializable

class ActionGlobalCountriesDialogFragment(
  val country: GeoCountryDetails?
) : NavDirections {
  override val actionId: Int = R.id.action_global_countriesDialogFragment
  override val arguments: Bundle
    get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GeoCountryDetails::class.java)) {
            result.putParcelable("country", this.country as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GeoCountryDetails::class.java)) {
            result.putSerializable("country", this.country as Serializable?)
        }
        result.putBoolean("fromProfile", false)
        return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalCountriesDialogFragment) return false
    if (this.country != other.country) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = country?.hashCode() ?: 0
    // The fixed fromProfile flag still enters the hash, so a null country gives 31 * 0 + 1237 =
    // 1237.
    result = 31 * result + false.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalCountriesDialogFragment(country=$country, fromProfile=false)"
}
