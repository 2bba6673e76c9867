/*
 * Serializable app rating; appVersion is written under the key app_version, and the comment and
 * contact fields may be null.
 */
package com.dornedex.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RateAppInfo(
    @SerialName("app_version")
    val appVersion: String,

    val comment: String?,
    val email: String?,
    val name: String?,
    val phone: String?,

    val rate: Int,
) {
    /**
     * Takes rate first and forwards the arguments in primary constructor order.
     */
    constructor(
        rate: Int,
        appVersion: String,
        comment: String?,
        email: String?,
        name: String?,
        phone: String?,
    ) : this(appVersion, comment, email, name, phone, rate)
}
