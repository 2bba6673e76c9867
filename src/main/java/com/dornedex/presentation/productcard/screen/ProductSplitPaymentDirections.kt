/*
 * Sends split payment details to the split payment screen under the key "splitInfo". Storage as
 * Parcelable or Serializable is chosen from what ProductSplit implements. Equality, hash and text
 * all delegate to the single ProductSplit instance.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.product.ProductSplit
import java.io.Serializable

class ProductSplitPaymentDirections(
	val splitInfo: ProductSplit
) : NavDirections {
	override val arguments: Bundle
		get() {
			return Bundle().apply {
				// If both checks fail, the arguments getter throws, so the failure appears only
				// when navigation reads the arguments and not when the directions are constructed.
				if (Parcelable::class.java.isAssignableFrom(ProductSplit::class.java)) {
					putParcelable("splitInfo", this@ProductSplitPaymentDirections.splitInfo as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ProductSplit::class.java)) {
					putSerializable("splitInfo", this@ProductSplitPaymentDirections.splitInfo as Serializable)
				} else {
					throw UnsupportedOperationException(ProductSplit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
		}

	override val actionId: Int
		get() = R.id.action_productCardFragment_to_splitPaymentFragment

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductSplitPaymentDirections) return false

		if (splitInfo != other.splitInfo) return false

		return true
	}

	override fun hashCode(): Int {
		var result = splitInfo.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToSplitPaymentFragment(splitInfo=${splitInfo})"
	}
}
