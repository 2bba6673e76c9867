package spay.sdk.domain.model.response

/** A payment API answer: the body on success, the error otherwise. */
sealed class ContentResponse<out T> {
    data class Success<out T>(val data: T?) : ContentResponse<T>()
    data class Failure(val error: ErrorEntity) : ContentResponse<Nothing>()
}
