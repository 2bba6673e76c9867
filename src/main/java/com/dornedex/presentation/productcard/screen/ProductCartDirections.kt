/*
 * Navigates from the product card to the cart. No caller input is needed, and the stack name is
 * always "SHOPPING_CART".
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProductCartDirections : NavDirections {
	/**
	 * Because this value never changes, all instances are equal and share the hash of this string.
	 */
	val bottomNavigationStack: String = "SHOPPING_CART"
	/**
	 * actionId is stored once per instance rather than computed by a getter.
	 */
	override val actionId: Int = R.id.action_productCardFragment_to_cartFragment

	override val arguments: Bundle
		get() {
			return Bundle().apply {
				putString("bottomNavigationStack", this@ProductCartDirections.bottomNavigationStack)
			}
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductCartDirections) return false

		if (bottomNavigationStack != other.bottomNavigationStack) return false

		return true
	}

	override fun hashCode(): Int {
		var result = bottomNavigationStack.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToCartFragment(bottomNavigationStack=${bottomNavigationStack})"
	}
}
