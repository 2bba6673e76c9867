/*
 * Describes navigation from the profile to the about screen, carrying bottomNavigationStack as its
 * single argument.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ProfileToAboutFragmentAction(val bottomNavigationStack: String) : NavDirections {

	override val actionId: Int
		get() {
			return R.id.action_profileFragment_to_aboutFragment
		}

	/**
	 * A new Bundle is built on every read, so callers cannot change a shared copy.
	 */
	override val arguments: Bundle
		get() {
			return Bundle().apply { putString("bottomNavigationStack", bottomNavigationStack) }
		}

	override fun toString(): String {
		return "ActionProfileFragmentToAboutFragment(bottomNavigationStack=$bottomNavigationStack)"
	}
}
