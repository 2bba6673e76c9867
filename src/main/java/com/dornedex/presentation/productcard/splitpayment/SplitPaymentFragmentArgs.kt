/*
 * Rebuilds the screen's arguments from a navigation Bundle. fromBundle requires the "splitInfo"
 * key to be present with a non-null value, and ProductSplit must be Parcelable or Serializable.
 * Otherwise it throws instead of returning.
 */
package com.dornedex.presentation.productcard.splitpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornedex.data.model.product.ProductSplit
import java.io.Serializable

data class SplitPaymentFragmentArgs(
    val splitInfo: ProductSplit
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitPaymentFragmentArgs {
            // Sets this class's loader so the stored ProductSplit can be unmarshalled when it is
            // read.
            bundle.setClassLoader(SplitPaymentFragmentArgs::class.java.classLoader)
            val __splitInfo : ProductSplit?
            if (bundle.containsKey("splitInfo")) {
                // A type check on the class itself, done before reading the value.
                if (Parcelable::class.java.isAssignableFrom(ProductSplit::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductSplit::class.java)) {
                    __splitInfo = bundle.get("splitInfo") as ProductSplit?
                } else {
                    throw UnsupportedOperationException(ProductSplit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, the same as a missing key.
                if (__splitInfo == null) {
                    throw IllegalArgumentException("Argument \"splitInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"splitInfo\" is missing and does not have an android:defaultValue")
            }
            return SplitPaymentFragmentArgs(__splitInfo)
        }
    }
}
