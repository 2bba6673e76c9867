/*
 * Holds the order-creation payload: contact, address, date, delivery and payment fields plus an
 * optional nested delivery object. kotlinx.serialization writes it under the keys named in each
 * SerialName, and Parcelize lets it travel between Android components. Only cityGeoId, comment,
 * regionGeoId and time have defaults, so every other property, including the nullable pickup-point
 * fields and delivery, must be passed explicitly.
 */
package com.dornedex.data.remote.request

import android.os.Parcelable
import com.dornedex.data.remote.request.delivery.DeliveryRequest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The wire keys come from SerialName, not the property names, so renaming a property keeps the
 * JSON unchanged. Both annotations need DeliveryRequest to be Parcelable and Serializable for this
 * class to compile.
 */
@Parcelize
@Serializable
data class CreateOrderRequest(
    @SerialName(value = "apartment")
    val apartment: String?,

    @SerialName(value = "boxberry_point")
    val boxberryPoint: String?,

    @SerialName(value = "boxberry_pvz_id")
    val boxberryPvzId: String?,

    @SerialName(value = "point")
    val point: String?,

    @SerialName(value = "pvz_id")
    val pvzId: String?,

    @SerialName(value = "city")
    val city: String,

    @SerialName(value = "city_fias")
    val cityFias: String,

    @SerialName(value = "city_geo_id")
    val cityGeoId: String? = null,

    @SerialName(value = "comment")
    val comment: String? = null,

    @SerialName(value = "country")
    val country: String,

    @SerialName(value = "country_iso")
    val countryIso: String,

    @SerialName(value = "date")
    val date: String,

    @SerialName(value = "delivery_type")
    val deliveryType: Int,

    @SerialName(value = "delivery_tk_id")
    val deliveryTkId: Int,

    @SerialName(value = "email")
    val email: String,

    @SerialName(value = "house")
    val house: String,

    @SerialName(value = "index")
    val index: String,

    @SerialName(value = "name")
    val name: String,

    @SerialName(value = "payment_id")
    val paymentId: Int,

    @SerialName(value = "phone")
    val phone: String,

    @SerialName(value = "region")
    val region: String,

    @SerialName(value = "region_geo_id")
    val regionGeoId: String? = null,

    @SerialName(value = "street")
    val street: String,

    @SerialName(value = "surname")
    val surname: String,

    @SerialName(value = "time")
    val time: String? = null,

    @SerialName(value = "delivery")
    val delivery: DeliveryRequest?,
) : Parcelable
