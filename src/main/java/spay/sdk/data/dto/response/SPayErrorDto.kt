package spay.sdk.data.dto.response

/** The error body the payment API sends with a failed answer. */
data class SPayErrorDto(val errorCode: String?, val description: String?)
