/*
 * Parcelable product data holding one category plus a nullable categories list.
 */
package com.dornedex.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductGoogleAdwords(
    val category: String,
    val categories: List<String>?
): Parcelable
