/*
 * Decodes a product title, integer price and two installment availability flags, each of which may
 * be null.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductSplitResponse(
    val title: String?,
    val price: Int?,
    @SerialName("is_available_podeli")
    val isPodeliAvailable: Boolean?,
    @SerialName("is_available_dolyame")
    val isDolyameAvailable: Boolean?
)
