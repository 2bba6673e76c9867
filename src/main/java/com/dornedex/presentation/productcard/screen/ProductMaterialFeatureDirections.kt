/*
 * Sends a material feature to its detail screen under the key "materialFeature". Storage as
 * Parcelable or Serializable depends on what ProductMaterialFeature implements. If it implements
 * neither, UnsupportedOperationException is thrown when arguments is read, not when the object is
 * built.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.product.ProductMaterialFeature
import java.io.Serializable

class ProductMaterialFeatureDirections(
	val materialFeature: ProductMaterialFeature
) : NavDirections {
	override val arguments: Bundle
		get() {
			return Bundle().apply {
				// The outcome depends only on the class, so each read of arguments takes the same
				// path and builds a new Bundle.
				if (Parcelable::class.java.isAssignableFrom(ProductMaterialFeature::class.java)) {
					putParcelable("materialFeature", this@ProductMaterialFeatureDirections.materialFeature as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ProductMaterialFeature::class.java)) {
					putSerializable("materialFeature", this@ProductMaterialFeatureDirections.materialFeature as Serializable)
				} else {
					throw UnsupportedOperationException(ProductMaterialFeature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
		}

	override val actionId: Int
		get() = R.id.action_productCardFragment_to_productMaterialFeatureFragment

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductMaterialFeatureDirections) return false

		// Equality and hash come from ProductMaterialFeature's own equals and hashCode.
		if (materialFeature != other.materialFeature) return false

		return true
	}

	override fun hashCode(): Int {
		var result = materialFeature.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToProductMaterialFeatureFragment(materialFeature=${materialFeature})"
	}
}
