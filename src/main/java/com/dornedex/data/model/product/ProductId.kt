/*
 * Parcelable wrapper for an Int id; it is not a data class, so equality is by reference.
 */
package com.dornedex.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductId(
    val productId: Int
): Parcelable
