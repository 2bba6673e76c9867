/*
 * Opens the recipient screen with two flags from the caller and a stack name fixed to
 * "SHOPPING_CART". All three values go into the Bundle under their field names.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProductRecipientDirections(
	val isPreorder: Boolean,
	val isOfflineShipment: Boolean,
) : NavDirections {
	/**
	 * This value never varies, so in practice equality and hash depend only on isPreorder and
	 * isOfflineShipment.
	 */
	val bottomNavigationStack: String = "SHOPPING_CART"
	override val actionId: Int = R.id.action_productCardFragment_to_recipientFragment

	override val arguments: Bundle
		get() {
			return Bundle().apply {
				putString("bottomNavigationStack", this@ProductRecipientDirections.bottomNavigationStack)
				putBoolean("isPreorder", this@ProductRecipientDirections.isPreorder)
				putBoolean("isOfflineShipment", this@ProductRecipientDirections.isOfflineShipment)
			}
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductRecipientDirections) return false

		if (bottomNavigationStack != other.bottomNavigationStack) return false
		if (isPreorder != other.isPreorder) return false
		if (isOfflineShipment != other.isOfflineShipment) return false

		return true
	}

	override fun hashCode(): Int {
		var result = bottomNavigationStack.hashCode()
		// Boolean.hashCode gives 1231 for true and 1237 for false. For isPreorder=true this step
		// yields 31*h + 1231, where h is the hash of "SHOPPING_CART".
		result = 31 * result + isPreorder.hashCode()
		result = 31 * result + isOfflineShipment.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToRecipientFragment(bottomNavigationStack=${bottomNavigationStack}, isPreorder=${isPreorder}, isOfflineShipment=${isOfflineShipment})"
	}
}
