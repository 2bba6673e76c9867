/*
 * Opens the reviews screen with the stack name, product id, rating count and average rating. Each
 * value is stored in the Bundle under its field name and takes part in equality, hash and text.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProductReviewsDirections(
	val bottomNavigationStack: String,
	val productId: Int,
	val totalCountRating: Int,
	val rating: Float
) : NavDirections {
	override val actionId: Int = R.id.action_productCardFragment_to_reviewsFragment

	override val arguments: Bundle
		get() {
			return Bundle().apply {
				putString("bottomNavigationStack", this@ProductReviewsDirections.bottomNavigationStack)
				putInt("productId", this@ProductReviewsDirections.productId)
				putInt("totalCountRating", this@ProductReviewsDirections.totalCountRating)
				putFloat("rating", this@ProductReviewsDirections.rating)
			}
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductReviewsDirections) return false

		if (bottomNavigationStack != other.bottomNavigationStack) return false
		if (productId != other.productId) return false
		if (totalCountRating != other.totalCountRating) return false
		// Float compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
		// This keeps equals consistent with Float.hashCode below.
		if (rating.compareTo(other.rating) != 0) return false

		return true
	}

	override fun hashCode(): Int {
		var result = bottomNavigationStack.hashCode()
		result = 31 * result + productId.hashCode()
		result = 31 * result + totalCountRating.hashCode()
		// Float.hashCode follows the bit pattern, so 0.0f and -0.0f hash differently, which
		// matches the comparison above.
		result = 31 * result + rating.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToReviewsFragment(bottomNavigationStack=${bottomNavigationStack}, productId=${productId}, totalCountRating=${totalCountRating}, rating=${rating})"
	}
}
