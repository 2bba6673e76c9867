/*
 * Describes the navigation from the cart screen to the remove-from-cart bottom dialog. It passes
 * bottomNavigationStack and the CartItem to remove. arguments writes both under fixed keys in a
 * fresh Bundle each time it is read.
 */
package com.dornedex.presentation.shoppingcart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.R
import com.dornedex.data.model.cart.CartItem
import java.io.Serializable

data class ActionCartFragmentToRemoveFromCartBottomDialogFragment(
    val bottomNavigationStack: String,
    val product: CartItem
) : NavDirections {
    override val actionId = R.id.action_cartFragment_to_removeFromCartBottomDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ActionCartFragmentToRemoveFromCartBottomDialogFragment.bottomNavigationStack)
            // The CartItem class decides how the key is encoded. Parcelable wins if it implements
            // both, Serializable is the fallback, and implementing neither makes reading arguments
            // throw UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(CartItem::class.java)) {
                putParcelable("product", this@ActionCartFragmentToRemoveFromCartBottomDialogFragment.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CartItem::class.java)) {
                putSerializable("product", this@ActionCartFragmentToRemoveFromCartBottomDialogFragment.product as Serializable)
            } else {
                throw UnsupportedOperationException(CartItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
