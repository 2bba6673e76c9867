/*
 * Builds the arguments for reopening the product card from itself. It carries the navigation stack
 * name, product id, categories and preview URL. A sourceId of 0L is always written as well.
 * Because it is constant, sourceId plays no part in equality, yet it still appears as a fixed term
 * in the hash and in the text form.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProductCardSelfDirections(
	val bottomNavigationStack: String,
	val productId: Int,
	val categories: String,
	val previewUrl: String
) : NavDirections {
	override val arguments: Bundle
		get() {
			return Bundle().apply {
				putString("bottomNavigationStack", this@ProductCardSelfDirections.bottomNavigationStack)
				putInt("productId", this@ProductCardSelfDirections.productId)
				putString("categories", this@ProductCardSelfDirections.categories)
				// sourceId has no constructor field, so every card reopened this way receives 0L.
				putLong("sourceId", 0L)
				putString("previewUrl", this@ProductCardSelfDirections.previewUrl)
			}
		}

	override val actionId: Int
		get() = R.id.action_productCardFragment_self

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductCardSelfDirections) return false

		if (productId != other.productId) return false
		if (bottomNavigationStack != other.bottomNavigationStack) return false
		if (categories != other.categories) return false
		if (previewUrl != other.previewUrl) return false

		return true
	}

	override fun hashCode(): Int {
		var result = productId.hashCode()
		result = 31 * result + bottomNavigationStack.hashCode()
		result = 31 * result + categories.hashCode()
		// 0L.hashCode() is 0, so this step only multiplies the running result by 31 and never
		// changes which instances are equal.
		result = 31 * result + 0L.hashCode()
		result = 31 * result + previewUrl.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentSelf(productId=${productId}, bottomNavigationStack=${bottomNavigationStack}, categories=${categories}, sourceId=${0}, previewUrl=${previewUrl})"
	}
}
