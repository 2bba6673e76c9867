/*
 * Rebuilds the subcategories screen's arguments from a Bundle and checks each key on the way.
 * fromBundle reads the stack name first: it falls back to "CATEGORIES" when the key is absent. It
 * then reads the category, which is required. A missing category, or a null value under either
 * key, ends in an IllegalArgumentException rather than an object with null fields.
 */
package com.dornedex.presentation.catalog.subcategories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.catalog.CatalogCategory
import java.io.Serializable

data class CatalogSubcategoriesFragmentArgs(
    val category: CatalogCategory,
    val bottomNavigationStack: String = "CATEGORIES"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CatalogSubcategoriesFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal the app's own
            // category class.
            bundle.setClassLoader(CatalogSubcategoriesFragmentArgs::class.java.classLoader)
            val __bottomNavigationStack : String?
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                if (__bottomNavigationStack == null) {
                    throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only an absent key gets the default; a key that is present but holds null was
                // already rejected above.
                __bottomNavigationStack = "CATEGORIES"
            }
            val __category : CatalogCategory?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(CatalogCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(CatalogCategory::class.java)) {
                    // The type check only decides whether the value can be read at all; the cast
                    // takes whatever object is stored under the key, so an object of another type
                    // fails here with a ClassCastException.
                    __category = bundle.get("category") as CatalogCategory?
                } else {
                    throw UnsupportedOperationException(CatalogCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__category == null) {
                    throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Unlike the stack name, the category has no default, so a bundle without it
                // cannot produce arguments.
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            return CatalogSubcategoriesFragmentArgs(__category, __bottomNavigationStack)
        }
    }
}
