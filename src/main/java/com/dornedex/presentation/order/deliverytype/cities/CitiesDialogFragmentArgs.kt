/*
 * Rebuilds the city dialog's navigation arguments from a Bundle. The city is required and must not
 * be null, while countryIso falls back to "RU" only when its key is absent.
 */
package com.dornedex.presentation.order.deliverytype.cities

import android.os.Bundle
import androidx.navigation.NavArgs

data class CitiesDialogFragmentArgs(
    val city: String,
    val countryIso: String = "RU"
) : NavArgs {

    companion object {

        @JvmStatic
        @SuppressWarnings("deprecation")
        fun fromBundle(bundle: Bundle): CitiesDialogFragmentArgs {
            // Sets the class loader before reading, so that values stored in the bundle can be
            // restored.
            bundle.setClassLoader(CitiesDialogFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("city")) {
                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
            }

            // A countryIso key that is present but holds null throws instead of using the default.
            // For example, {city="Kazan"} gives RU, but {city="Kazan", countryIso=null} fails.
            return CitiesDialogFragmentArgs(
                city = bundle.getString("city")
                    ?: throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value."),
                countryIso = if (bundle.containsKey("countryIso")) bundle.getString("countryIso")
                    ?: throw IllegalArgumentException("Argument \"countryIso\" is marked as non-null but was passed a null value.") else "RU",
            )
        }
    }
}
