/*
 * Parcelable titled list of size strings tagged with a SizeType.
 */
package com.dornedex.data.model.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sizes(
    val type: SizeType,
    val title: String,
    val sizes: List<String>
) : Parcelable
