/*
 * Describes navigation from the profile to the about-me screen, passing bottomNavigationStack.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ProfileToAboutMeFragmentAction(val bottomNavigationStack: String) : NavDirections {

	/**
	 * The id is stored once at construction, unlike the arguments bundle below.
	 */
	override val actionId: Int = R.id.action_profileFragment_to_aboutMeFragment

	override val arguments: Bundle
		get() {
			return Bundle().apply { putString("bottomNavigationStack", bottomNavigationStack) }
		}

	override fun toString(): String {
		return "ActionProfileFragmentToAboutMeFragment(bottomNavigationStack=$bottomNavigationStack)"
	}
}
