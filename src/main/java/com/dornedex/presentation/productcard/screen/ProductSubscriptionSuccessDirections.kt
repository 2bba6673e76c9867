/*
 * Opens the subscription success bottom dialog and passes only the caller's stack name. Equality
 * and hash are those of that one string, so two instances with the same name can be used
 * interchangeably.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProductSubscriptionSuccessDirections(
	val bottomNavigationStack: String
) : NavDirections {
	override val arguments: Bundle
		get() {
			return Bundle().apply {
				// A new Bundle is built each time arguments is read.
				putString("bottomNavigationStack", this@ProductSubscriptionSuccessDirections.bottomNavigationStack)
			}
		}

	override val actionId: Int
		get() = R.id.action_productCardFragment_to_subscriptionSuccessBottomDialog

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductSubscriptionSuccessDirections) return false

		if (bottomNavigationStack != other.bottomNavigationStack) return false

		return true
	}

	override fun hashCode(): Int {
		var result = bottomNavigationStack.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToSubscriptionSuccessBottomDialog(bottomNavigationStack=${bottomNavigationStack})"
	}
}
