/*
 * Decoded return info: a nullable flag for whether bank data is required.
 */
package com.dornedex.data.remote.response.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnInfoResponse(
    @SerialName("is_bank_data_required") val isBankDataRequired: Boolean?
)
