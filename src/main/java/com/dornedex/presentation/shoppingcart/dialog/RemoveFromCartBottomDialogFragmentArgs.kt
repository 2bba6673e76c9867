/*
 * Holds the two navigation arguments of the remove-from-cart sheet and rebuilds them from a
 * Bundle. fromBundle checks each key in turn. It throws IllegalArgumentException when a key is
 * absent or its value is null, and UnsupportedOperationException when CartItem is neither
 * Parcelable nor Serializable.
 */
package com.dornedex.presentation.shoppingcart.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.cart.CartItem
import java.io.Serializable

data class RemoveFromCartBottomDialogFragmentArgs(
    val bottomNavigationStack: String,
    val product: CartItem
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RemoveFromCartBottomDialogFragmentArgs {
            // Sets the class loader so the bundle can unmarshal CartItem, an app class, when it is
            // read.
            bundle.classLoader = RemoveFromCartBottomDialogFragmentArgs::class.java.classLoader
            // Presence is checked before null, so a missing key and an explicit null give
            // different messages.
            if (!bundle.containsKey("bottomNavigationStack")) {
                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
            }
            val bottomNavigationStack: String? = bundle.getString("bottomNavigationStack")
            if (bottomNavigationStack == null) {
                throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("product")) {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            // The check looks at the CartItem class, not the stored value, and must pass before
            // the value is read back.
            if (!Parcelable::class.java.isAssignableFrom(CartItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(CartItem::class.java)
            ) {
                throw UnsupportedOperationException(CartItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A value of the wrong type ends in a ClassCastException from this cast rather than in
            // the messages above.
            val product: CartItem? = bundle.get("product") as CartItem?
            if (product == null) {
                throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
            }
            return RemoveFromCartBottomDialogFragmentArgs(bottomNavigationStack, product)
        }
    }
}
