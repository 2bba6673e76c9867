/*
 * Describes the navigation from the delivery address screen to the addresses dialog, carrying the
 * chosen location and the input mode. arguments packs the eight properties into a Bundle under
 * keys equal to their names, and actionId selects the navigation action. The equality, hash and
 * text overrides all cover the same eight properties.
 */
package com.dornedex.presentation.order.address.enter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class DeliveryAddressToAddressesAction(
    val bottomNavigationStack: String,
    val city: String,
    val cityFias: String,
    val region: String,
    val countryIso: String,
    val street: String,
    val house: String,
    val isHouseInput: Boolean
) : NavDirections {

    /**
     * A new Bundle is built on every read, so changing one does not affect this object or later
     * reads.
     */
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("bottomNavigationStack", bottomNavigationStack)
                putString("city", city)
                putString("cityFias", cityFias)
                putString("region", region)
                putString("countryIso", countryIso)
                putString("street", street)
                putString("house", house)
                putBoolean("isHouseInput", isHouseInput)
            }
        }

    override val actionId: Int
        get() = R.id.action_deliveryAddressFragment_to_addressesDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryAddressToAddressesAction) return false
        return bottomNavigationStack == other.bottomNavigationStack &&
                city == other.city &&
                cityFias == other.cityFias &&
                region == other.region &&
                countryIso == other.countryIso &&
                street == other.street &&
                house == other.house &&
                isHouseInput == other.isHouseInput
    }

    /**
     * Standard 31-multiplier hash that wraps silently on Int overflow. Boolean hashes to 1231 for
     * true and 1237 for false, so two actions differing only in isHouseInput differ by 6 in their
     * hash.
     */
    override fun hashCode(): Int {
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + cityFias.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + countryIso.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + house.hashCode()
        result = 31 * result + isHouseInput.hashCode()
        return result
    }

    /**
     * trimMargin strips the leading newline and the | margin, leaving one line that starts with
     * ActionDeliveryAddressFragmentToAddressesDialogFragment(.
     */
    override fun toString(): String {
        return """
            |ActionDeliveryAddressFragmentToAddressesDialogFragment(bottomNavigationStack=${bottomNavigationStack}, city=${city}, cityFias=${cityFias}, region=${region}, countryIso=${countryIso}, street=${street}, house=${house}, isHouseInput=${isHouseInput})""".trimMargin()
    }
}
