/*
 * Reads the bonuses screen's navigation argument from a Bundle. When no bottom navigation stack is
 * given, it defaults to "PROFILE".
 */
package com.dornedex.presentation.profile.bonuses

import android.os.Bundle
import androidx.navigation.NavArgs

data class BonusesFragmentArgs(
    val bottomNavigationStack: String = "PROFILE",
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BonusesFragmentArgs {
            bundle.classLoader = BonusesFragmentArgs::class.java.classLoader
            return BonusesFragmentArgs(
                if (bundle.containsKey("bottomNavigationStack")) (bundle.getString("bottomNavigationStack")
                    ?: throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")) else "PROFILE",
            )
        }
    }
}
