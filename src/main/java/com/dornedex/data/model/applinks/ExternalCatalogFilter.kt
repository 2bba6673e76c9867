/*
 * Pairs a filter type with its values; @Parcelize makes it Parcelable so it can be passed in
 * bundles.
 */
package com.dornedex.data.model.applinks

import android.os.Parcelable
import com.dornedex.data.model.filters.FilterType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalCatalogFilter(
    val type: FilterType,
    val values: List<String>
) : Parcelable
