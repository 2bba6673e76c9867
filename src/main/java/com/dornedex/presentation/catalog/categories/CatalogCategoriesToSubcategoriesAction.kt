/*
 * Describes the move from the categories screen to the subcategories screen. It pairs the action
 * id with a Bundle that holds the chosen category and the stack name. equals and hashCode both use
 * the two fields, so two actions with the same category and stack are treated as equal.
 */
package com.dornedex.presentation.catalog.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.catalog.CatalogCategory
import java.io.Serializable

class CatalogCategoriesToSubcategoriesAction(
    val category: CatalogCategory,
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_catalogCategoriesFragment_to_catalogSubcategoriesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("bottomNavigationStack", this.bottomNavigationStack)
        // The category is stored as Parcelable if its class implements that interface, otherwise
        // as Serializable. A class that implements neither makes reading the arguments throw.
        if (Parcelable::class.java.isAssignableFrom(CatalogCategory::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CatalogCategory::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(CatalogCategory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass never equals this one.
        if (other?.javaClass != javaClass) return false

        other as CatalogCategoriesToSubcategoriesAction

        if (category != other.category) return false
        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        // Combines the hashes of the same two fields that equals compares, using the usual
        // multiplier of 31.
        result = 31 * result + bottomNavigationStack.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionCatalogCategoriesFragmentToCatalogSubcategoriesFragment(category=$category, bottomNavigationStack=$bottomNavigationStack)"
    }
}
