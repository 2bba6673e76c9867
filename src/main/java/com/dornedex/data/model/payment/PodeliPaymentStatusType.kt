/*
 * Folds status strings into four constants: through JsonNames, "SCORING" and "APPROVED" decode as
 * CREATED, "COMMITTED" as WAIT_FOR_COMMIT, and "CANCELLED" as CANCELED, which encodes as
 * "REJECTED".
 */
package com.dornedex.data.model.payment

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
enum class PodeliPaymentStatusType {
    COMPLETED,
    @JsonNames("CREATED", "SCORING", "APPROVED") CREATED,
    @JsonNames("WAIT_FOR_COMMIT", "COMMITTED") WAIT_FOR_COMMIT,
    @SerialName("REJECTED") @JsonNames("REJECTED", "CANCELLED") CANCELED
}
