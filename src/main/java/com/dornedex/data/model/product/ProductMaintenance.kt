/*
 * Parcelable product maintenance entry with alias, title, video and its preview, plus a details
 * URL.
 */
package com.dornedex.data.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductMaintenance(
    val alias: String,
    val title: String,
    val video: String,
    val videoPreview: String,
    val detailsUrl: String
): Parcelable
