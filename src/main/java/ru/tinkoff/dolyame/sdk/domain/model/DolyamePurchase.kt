/*
 * Holds the purchase the form is opened with. It is built from nested @Parcelize data classes, so
 * the whole purchase can be written to a Bundle or Intent as one Parcelable. Only fields without
 * defaults must be given.
 */
package ru.tinkoff.dolyame.sdk.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The purchase handed to the Dolyame form: partner, order, client and whether it runs in debug.
 */
@Parcelize
data class DolyamePurchase(
    val partner: Partner,
    val order: Order,
    val clientInfo: ClientInfo,
    val isDebug: Boolean = false,
    val showPhoneNotification: Boolean = false,
) : Parcelable {

    @Parcelize
    data class Partner(val code: String, val notification_url: String? = null) : Parcelable

    /**
     * NetworkSdkDataSource sends id, amount, prepaidAmount and each item's name, quantity and
     * price from here.
     */
    @Parcelize
    data class Order(
        val id: String,
        val amount: Double,
        val prepaidAmount: Double,
        val items: List<OrderItem>,
        val mcc: Int? = null,
    ) : Parcelable

    @Parcelize
    data class OrderItem(
        val name: String,
        val quantity: Int,
        val price: Double,
        val code: String? = null,
    ) : Parcelable

    /**
     * Every field defaults to null. Of these, createBid sends phone.
     */
    @Parcelize
    data class ClientInfo(
        val phone: String? = null,
        val email: String? = null,
        val lastName: String? = null,
        val firstName: String? = null,
        val userId: String? = null,
    ) : Parcelable
}
