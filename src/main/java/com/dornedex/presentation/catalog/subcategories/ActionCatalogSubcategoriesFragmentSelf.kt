/*
 * Builds the navigation directions for the action that reopens the subcategories screen on itself,
 * carrying a catalog category and a bottom-navigation stack name. The arguments getter builds a
 * new Bundle on every read, storing the stack name as a string and the category as Parcelable or
 * Serializable, depending on which interface CatalogCategory implements.
 */
package com.dornedex.presentation.catalog.subcategories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.catalog.CatalogCategory
import java.io.Serializable

data class ActionCatalogSubcategoriesFragmentSelf(
    val category: CatalogCategory,
    val bottomNavigationStack: String = "CATEGORIES"
) : NavDirections {
    override val actionId: Int get() = R.id.action_catalogSubcategoriesFragment_self

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("bottomNavigationStack", this.bottomNavigationStack)
        // Parcelable is checked first, so a category type that implements both interfaces is
        // stored as Parcelable; the keys used here match the ones
        // CatalogSubcategoriesFragmentArgs.fromBundle reads.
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
}
