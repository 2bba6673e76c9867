/*
 * Describes one delivery option decoded from JSON: its cost as a number and as text, type with
 * title and alias, icon, item limit, terms and description, plus nested payment types, timetable,
 * points and details.
 */
package com.dornedex.data.remote.response.delivery

import com.dornedex.data.remote.response.DetailsResponse
import com.dornedex.data.remote.response.PointResponse
import com.dornedex.data.remote.response.TimetableResponse
import com.dornedex.data.remote.response.payment.PaymentTypeResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps snake_case JSON keys onto property names, so "show_intervals" fills
 * isShowIntervals; every property is nullable, so a JSON null in any field decodes to null instead
 * of failing.
 */
@Serializable
data class DeliveryInfoResponse(
    val id: Int?,
    val tk: Int?,
    val code: String?,
    @SerialName("show_intervals") val isShowIntervals: Boolean?,
    val cost: Int?,
    @SerialName("cost_str") val costStr: String?,
    val type: Int?,
    @SerialName("type_title") val typeTitle: String?,
    @SerialName("type_alias") val typeAlias: DeliveryTypeAliasResponse?,
    val icon: String?,
    @SerialName("max_items") val maxItems: Int?,
    val terms: String?,
    val description: String?,
    @SerialName("payment_types") val paymentTypes: List<PaymentTypeResponse>?,
    val timetable: List<TimetableResponse>?,
    val points: List<PointResponse>?,
    @SerialName("details") val detailsResponse: DetailsResponse?
)
