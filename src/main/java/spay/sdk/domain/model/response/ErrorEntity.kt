package spay.sdk.domain.model.response

/** Why a request to the payment API failed. */
sealed class ErrorEntity {
    /** The API answered with an error. */
    data class ApiError(val description: String?) : ErrorEntity()

    /** The API rejected the request as malformed. */
    data class BadRequest(val description: String?) : ErrorEntity()

    object NoInternet : ErrorEntity()
    object TimeOut : ErrorEntity()
    object UnknownApiResult : ErrorEntity()
    object Unknown : ErrorEntity()
}
