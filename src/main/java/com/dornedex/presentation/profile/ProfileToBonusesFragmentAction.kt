/*
 * Describes navigation from the profile to the bonuses screen, passing bottomNavigationStack.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ProfileToBonusesFragmentAction(val bottomNavigationStack: String) : NavDirections {

	override val actionId: Int = R.id.action_profileFragment_to_bonusesFragment

	/**
	 * Each access returns a fresh Bundle holding only the stack string.
	 */
	override val arguments: Bundle
		get() {
			return Bundle().apply { putString("bottomNavigationStack", bottomNavigationStack) }
		}

	override fun toString(): String {
		return "ActionProfileFragmentToBonusesFragment(bottomNavigationStack=$bottomNavigationStack)"
	}
}
