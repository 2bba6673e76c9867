package com.dornedex.presentation.profile.stores.map

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The map page's arguments, put by StoresFragment under "city_id" and "bottomNavigationStack".
 */
data class StoresMapFragmentArgs(val cityId: Int, val bottomNavigationStack: String = "PROFILE") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            StoresMapFragmentArgs(bundle.getInt("city_id"), bundle.getString("bottomNavigationStack") ?: "PROFILE")
    }
}
