/*
 * Maps a nullable point response to the PointInfo model.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.model.PointInfo

/**
 * Each null field becomes an empty string; arguments are positional, so their order must match
 * PointInfo's constructor.
 */
fun PointInfoResponse.toPointInfo(pointType: PointInfo.PointType): PointInfo = PointInfo(
    id ?: "",
    address ?: "",
    title ?: "",
    deliveryPeriod ?: "",
    workTime ?: "",
    phone ?: "",
    paidType ?: "",
    tripDescription ?: "",
    pointType
)
