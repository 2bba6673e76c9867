/*
 * Runs one authorization call through SPayRepository and maps the outcome to a BaseSettings
 * result. authorize picks an order-id or purchase request body and makes a single repository call.
 * It then turns a failure into a result chosen by ErrorEntity kind, and a success into
 * AuthSuccess.
 */
package npi.spay

import app.spay.BaseSettings
import app.spay.SPayRepository
import app.spay.ShowPayResultError
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

class AuthRepositoryCaller(
    private val sPayRepository: SPayRepository
) {
    /** The card-list calls wait on this step; the first commit keeps no staging call, so it hands the token back. */
    suspend fun getStagingResponse(authorization: String): String = authorization

    suspend fun authorize(
        authByPurchase: AuthWithPurchaseRequestBody?,
        authByOrderId: AuthWithOrderIdRequestBody?
    ): BaseSettings {
        // An order-id body wins when both bodies are given. When neither is given, no repository
        // call is made and an ErrorResult returns at once.
        val response = when {
            authByOrderId != null -> sPayRepository.authWithOrderId(authByOrderId)
            authByPurchase != null -> sPayRepository.authWithPurchase(authByPurchase)
            else -> return ErrorResult(errorMessage = "Некорректный формат запроса или ответа")

        }
        return when (response) {
            is ContentResponse.Failure -> {
                // ApiError keeps the API's own error for display and TimeOut gives AuthTimeout.
                // Unknown and every other kind become ErrorResult, each with a fixed message.
                when (response.error) {
                    is ErrorEntity.ApiError -> ShowPayResultError(response.error)

                    ErrorEntity.TimeOut -> {
                        AuthTimeout()
                    }

                    ErrorEntity.Unknown -> {
                        ErrorResult(errorMessage = "Системная или внутренняя ошибка")
                    }

                    else -> ErrorResult(errorMessage = "Некорректный формат запроса или ответа")
                }
            }

            is ContentResponse.Success -> {
                // The success payload goes into AuthSuccess; the !! makes a null payload throw
                // instead of passing it on.
                AuthSuccess(response.data!!)
            }
        }
    }
}
