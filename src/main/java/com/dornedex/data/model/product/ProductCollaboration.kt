/*
 * Parcelable product data pairing a title and button text with a notification image URL and text.
 */
package com.dornedex.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCollaboration(
    val title: String,
    val buttonText: String,
    val notificationImageUrl: String,
    val notificationText: String
): Parcelable
