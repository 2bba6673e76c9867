/*
 * Passes one product id to the availability screen under the key "id". Two instances are equal
 * exactly when their ids match.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProductAvailabilityDirections(
	val id: Int
) : NavDirections {
	override val arguments: Bundle
		get() {
			return Bundle().apply {
				putInt("id", this@ProductAvailabilityDirections.id)
			}
		}

	override val actionId: Int
		get() = R.id.action_productCardFragment_to_productAvailabilityFragment

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductAvailabilityDirections) return false

		if (id != other.id) return false

		return true
	}

	override fun hashCode(): Int {
		// Int.hashCode returns the value unchanged, so an id of 42 hashes to 42.
		var result = id.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToProductAvailabilityFragment(id=${id})"
	}
}
