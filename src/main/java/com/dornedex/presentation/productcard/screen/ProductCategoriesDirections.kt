/*
 * Navigates from the product card into the catalog graph and always passes "CATEGORIES" as the
 * stack name. ProductCardDefaultsProvider sends an instance through the view model when its
 * variant is not 0.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProductCategoriesDirections : NavDirections {
	/**
	 * Since this is constant, every instance equals every other and they all share one hash.
	 */
	val bottomNavigationStack: String = "CATEGORIES"
	override val actionId: Int = R.id.action_productCardFragment_to_catalog_graph

	override val arguments: Bundle
		get() {
			return Bundle().apply {
				putString("bottomNavigationStack", this@ProductCategoriesDirections.bottomNavigationStack)
			}
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductCategoriesDirections) return false

		if (bottomNavigationStack != other.bottomNavigationStack) return false

		return true
	}

	override fun hashCode(): Int {
		var result = bottomNavigationStack.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToCatalogGraph(bottomNavigationStack=${bottomNavigationStack})"
	}
}
