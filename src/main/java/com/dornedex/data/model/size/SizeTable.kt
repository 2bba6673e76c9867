/*
 * Parcelable holder of two optional tables, sizes and measurements.
 */
package com.dornedex.data.model.size

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeTable(
    val sizes: SizeTableSizes?,
    val measurements: SizeTableSizes?
) : Parcelable
