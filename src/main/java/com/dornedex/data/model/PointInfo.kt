/*
 * A pickup point's details as one Parcelable value, with every field required. The Parcelize
 * plugin generates the parcel code, including for the nested PointType, so a new field needs no
 * hand-written parcel changes.
 */
package com.dornedex.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointInfo(
    val id: String,
    val address: String,
    val title: String,
    val deliveryPeriod: String,
    val workTime: String,
    val phone: String,
    val paidType: String,
    val tripDescription: String,
    val pointType: PointType
) : Parcelable {
    enum class PointType {
        BOXBERRY,
        FIVEPOST
    }
}
