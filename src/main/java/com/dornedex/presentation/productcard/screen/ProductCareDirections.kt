/*
 * Passes the navigation stack name and a full product object to the care screen. The product goes
 * into the Bundle as a Parcelable if its class implements that interface, and otherwise as a
 * Serializable. If the class implements neither, the arguments getter throws
 * UnsupportedOperationException.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.product.ProductFull
import java.io.Serializable

class ProductCareDirections(
	val bottomNavigationStack: String,
	val product: ProductFull
) : NavDirections {
	override val arguments: Bundle
		get() {
			return Bundle().apply {
				putString("bottomNavigationStack", this@ProductCareDirections.bottomNavigationStack)
				// The check depends only on the ProductFull class, so every read of arguments
				// takes the same branch and builds a new Bundle.
				if (Parcelable::class.java.isAssignableFrom(ProductFull::class.java)) {
					putParcelable("product", this@ProductCareDirections.product as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ProductFull::class.java)) {
					putSerializable("product", this@ProductCareDirections.product as Serializable)
				} else {
					throw UnsupportedOperationException(ProductFull::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
		}

	override val actionId: Int
		get() = R.id.action_productCardFragment_to_productCareFragment

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductCareDirections) return false

		if (bottomNavigationStack != other.bottomNavigationStack) return false
		// Product equality and hashing rely on ProductFull's own equals and hashCode.
		if (product != other.product) return false

		return true
	}

	override fun hashCode(): Int {
		var result = bottomNavigationStack.hashCode()
		result = 31 * result + product.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToProductCareFragment(bottomNavigationStack=${bottomNavigationStack}, product=${product})"
	}
}
