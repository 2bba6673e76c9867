/*
 * Models an API error body whose "result" object holds a numeric code and error text, all
 * nullable.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class ApiErrorResponse(
    @SerialName("result") val error: Data?
) {
    @Serializable
    data class Data(
        @JsonNames("code", "error_code")
        val code: Int?,
        @SerialName("error_text") val errorText: String?
    )
}
