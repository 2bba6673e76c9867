/*
 * Hands a collaboration description to the collaboration bottom sheet under the key
 * "collaborationInfo". The type of the Bundle entry is chosen at runtime from the interfaces that
 * ProductCollaboration implements. If it implements neither Parcelable nor Serializable, reading
 * arguments throws.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.product.ProductCollaboration
import java.io.Serializable

class ProductCollaborationDirections(
	val collaborationInfo: ProductCollaboration
) : NavDirections {
	override val arguments: Bundle
		get() {
			return Bundle().apply {
				// Parcelable is tested first, so a class that implements both interfaces is stored
				// as a Parcelable.
				if (Parcelable::class.java.isAssignableFrom(ProductCollaboration::class.java)) {
					putParcelable("collaborationInfo", this@ProductCollaborationDirections.collaborationInfo as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ProductCollaboration::class.java)) {
					putSerializable("collaborationInfo", this@ProductCollaborationDirections.collaborationInfo as Serializable)
				} else {
					throw UnsupportedOperationException(ProductCollaboration::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
		}

	override val actionId: Int
		get() = R.id.action_productCardFragment_to_collaborationBottomFragment

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ProductCollaborationDirections) return false

		// Equality delegates to ProductCollaboration.equals, so directions built from two distinct
		// but equal objects compare equal.
		if (collaborationInfo != other.collaborationInfo) return false

		return true
	}

	override fun hashCode(): Int {
		var result = collaborationInfo.hashCode()
		return result
	}

	override fun toString(): String {
		return "ActionProductCardFragmentToCollaborationBottomFragment(collaborationInfo=${collaborationInfo})"
	}
}
