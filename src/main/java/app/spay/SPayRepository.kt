/*
 * Runs every payment API request through one helper, call, which turns a Retrofit Response into a
 * ContentResponse. A successful response becomes Success with its body, an error response becomes
 * Failure with an ApiError built from the parsed error body, a SocketTimeoutException becomes
 * TimeOut, and any other IOException becomes NoInternet. Most methods return that wrapper
 * unchanged, but payOnline maps it onto an SdkAction for the reducer. call and payOnline share the
 * fraudCheck field: call records the anti-fraud result from the last error body, and payOnline
 * clears it before its request and reads it afterwards.
 */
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
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

/** The payment API's answers as ContentResponse: the body, or the error the API or network gave. */
class SPayRepository(private val api: PaymentApi2) {

    suspend fun authWithPurchase(body: AuthWithPurchaseRequestBody) = call { api.authWithPurchase(body) }

    suspend fun authWithOrderId(body: AuthWithOrderIdRequestBody) = call { api.authWithOrderId(body) }

    suspend fun listCardsWithOrderId(body: ListOfCardsWithOrderIdRequestBody) = call { api.listCardsWithOrderId(body) }

    suspend fun listCardsWithPurchase(body: ListOfCardsWithPurchaseRequestBody) = call { api.listCardsWithPurchase(body) }

    /**
     * Pays with the chosen card; the answer is the reducer's payment result, or its anti-fraud
     * check when the bank holds the payment (review) or refuses it (deny, block).
     */
    suspend fun payOnline(params: GetPayOnlineUseCaseRequestParams): SdkAction {
        // call sets fraudCheck only on an error response, so without this reset a check left by an
        // earlier failed request could turn a later timeout into a fraud action.
        fraudCheck = null
        return when (val response = call { api.payOnline(params.payOnlineRequestBody) }) {
            is ContentResponse.Success -> PaymentResultAction(PaymentSuccess(response.data))
            is ContentResponse.Failure -> when (val check = fraudCheck) {
                // No anti-fraud result came with the failure, so timeouts, lost connections and
                // plain API errors all end up here.
                null -> PaymentResultAction(PaymentFailure(response.error))
                else -> FraudCheckAction(when (check.actionCode) {
                    "DENY" -> FraudCheckDenied(check)
                    "BLOCK" -> FraudCheckBlocked(check)
                    else -> FraudCheckReview(check)
                })
            }
        }
    }

    suspend fun createOtp(body: CreateOtpSdkRequestBody) = call { api.createOtp(body) }

    suspend fun confirmOtp(body: ConfirmOtpRequestBody) = call { api.confirmOtp(body) }

    suspend fun paymentPlanBnpl(body: PaymentBnplPlanRequestBody) = call { api.paymentPlanBnpl(body) }

    suspend fun paymentOrder(body: PaymentOrderRequestBody) = call { api.paymentOrder(body) }

    suspend fun spasiboBonuses(body: SpasiboBonusesRequestBody) = call { api.orderSpasiboBonuses(body) }

    /** The anti-fraud decision the last failed answer carried. */
    private var fraudCheck: FraudMonCheckResult? = null

    private suspend fun <T> call(request: suspend () -> Response<T>): ContentResponse<T> = try {
        val response = request()
        // A successful response can still have a null body, and it is wrapped as it is.
        if (response.isSuccessful) ContentResponse.Success(response.body())
        else response.errorBody().parseError().let {
            fraudCheck = it?.fraudMonCheckResult
            ContentResponse.Failure(ErrorEntity.ApiError(it?.description))
        }
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException is a subclass of IOException, so this catch must stay before the
        // IOException one; otherwise timeouts would be reported as NoInternet.
        ContentResponse.Failure(ErrorEntity.TimeOut)
    } catch (e: IOException) {
        ContentResponse.Failure(ErrorEntity.NoInternet)
    }
}
