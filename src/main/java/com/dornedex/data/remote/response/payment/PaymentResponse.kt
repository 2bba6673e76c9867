/*
 * Models a payment JSON object for kotlinx.serialization, binding each property to its snake_case
 * key and parsing pay_before through DateTimeAdapter instead of the default serializer. Every
 * field is nullable, so JSON nulls decode without error, and the mapping into Payment supplies the
 * fallbacks.
 */
@file:OptIn(InternalSerializationApi::class)

package com.dornedex.data.remote.response.payment

import com.dornedex.data.model.DateTime
import com.dornedex.data.model.payment.PaymentSlug
import com.dornedex.data.model.payment.PaymentSystemType
import com.dornedex.data.remote.response.SendResponse
import com.dornedex.data.remote.typeadapters.DateTimeAdapter
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.InternalSerializationApi

/**
 * No property has a default value, so each key must still appear in the JSON even when its value
 * is null, unless the Json instance is configured otherwise.
 */
@Serializable
data class PaymentResponse(
    @SerialName("type_title")
    val typeTitle: String?,
    @SerialName("type_name")
    val typeName: PaymentSlug?,
    @SerialName("type_id")
    val typeId: Int?,
    @SerialName("send")
    val send: SendResponse?,
    @SerialName("total_cost")
    val totalCost: Int?,
    @SerialName("delivery_cost")
    val deliveryCost: Int?,
    @SerialName("cost_sum")
    val costSum: Int?,
    @SerialName("discount")
    val discount: Int?,
    @SerialName("discount_sale")
    val discountSale: Int?,
    @SerialName("total_payable")
    val totalPayable: Int?,
    @SerialName("pay_before")
    @Serializable(with = DateTimeAdapter::class)
    val payBefore: DateTime?,
    @SerialName("is_payed")
    val isPayed: Boolean?,
    @SerialName("payment_system")
    val paymentSystem: PaymentSystemType?,
    @SerialName("payment_url")
    val paymentUrl: String?,
){
    companion object
}
