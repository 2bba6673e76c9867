package app.spay

import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.Response
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

/** The payment API's answers as ContentResponse: the body, or the error the API or network gave. */
class SPayRepository(private val api: PaymentApi2) {

    suspend fun authWithPurchase(body: AuthWithPurchaseRequestBody) = call { api.authWithPurchase(body) }

    suspend fun authWithOrderId(body: AuthWithOrderIdRequestBody) = call { api.authWithOrderId(body) }

    suspend fun listCardsWithOrderId(body: ListOfCardsWithOrderIdRequestBody) = call { api.listCardsWithOrderId(body) }

    suspend fun listCardsWithPurchase(body: ListOfCardsWithPurchaseRequestBody) = call { api.listCardsWithPurchase(body) }

    /** Pays with the chosen card; the answer is the reducer's payment result. */
    suspend fun payOnline(params: GetPayOnlineUseCaseRequestParams): SdkAction =
        when (val response = call { api.payOnline(params.payOnlineRequestBody) }) {
            is ContentResponse.Success -> PaymentResultAction(PaymentSuccess(response.data))
            is ContentResponse.Failure -> PaymentResultAction(PaymentFailure(response.error))
        }

    private suspend fun <T> call(request: suspend () -> Response<T>): ContentResponse<T> = try {
        val response = request()
        if (response.isSuccessful) ContentResponse.Success(response.body())
        else ContentResponse.Failure(ErrorEntity.ApiError(response.errorBody().parseError()?.description))
    } catch (e: SocketTimeoutException) {
        ContentResponse.Failure(ErrorEntity.TimeOut)
    } catch (e: IOException) {
        ContentResponse.Failure(ErrorEntity.NoInternet)
    }
}
