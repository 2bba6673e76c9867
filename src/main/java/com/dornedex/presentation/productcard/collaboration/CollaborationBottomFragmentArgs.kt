/*
 * Holds the collaboration sheet's one navigation argument and rebuilds it from a Bundle.
 * fromBundle first checks that the key exists. It then confirms that ProductCollaboration is
 * Parcelable or Serializable so the stored value can be cast, and finally rejects a null value.
 * Each of these failures throws rather than falling back to a default.
 */
package com.dornedex.presentation.productcard.collaboration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.product.ProductCollaboration
import java.io.Serializable

data class CollaborationBottomFragmentArgs(
    val collaborationInfo: ProductCollaboration,
) : NavArgs {

    companion object {
        /**
         * @return this object populated with values from the [Bundle].
         * @param bundle Bundle to convert.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollaborationBottomFragmentArgs {
            // Setting the class loader before get lets the bundle unparcel ProductCollaboration
            // using this app's classes.
            bundle.classLoader = CollaborationBottomFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("collaborationInfo")) {
                throw IllegalArgumentException("Required argument \"collaborationInfo\" is missing and does not have an android:defaultValue")
            }
            val productCollaborationInfo: ProductCollaboration?
            when {
                // This tests the type, not the stored value, so every call takes the same branch.
                Parcelable::class.java.isAssignableFrom(ProductCollaboration::class.java) || Serializable::class.java.isAssignableFrom(
                    ProductCollaboration::class.java
                ) -> {
                    productCollaborationInfo = bundle.get("collaborationInfo") as ProductCollaboration?
                }

                else -> {
                    throw UnsupportedOperationException(
                        ProductCollaboration::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
            // A key that is present but holds null passes the containsKey check and is caught
            // here.
            return when (productCollaborationInfo) {
                null ->
                    throw IllegalArgumentException("Argument \"collaborationInfo\" is marked as non-null but was passed a null value.")

                else ->
                    CollaborationBottomFragmentArgs(productCollaborationInfo)
            }
        }
    }
}
