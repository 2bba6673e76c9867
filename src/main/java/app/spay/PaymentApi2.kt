/*
 * Declares the Retrofit endpoints for the payment flow: authorization, payment tokens, card and
 * account lists, session ids, online payment, token revocation, payment plans, one-time passwords,
 * payment orders and bonuses. Every method is a suspend POST, so callers must run it from a
 * coroutine. All but one return a Retrofit Response, which hands back HTTP error statuses instead
 * of throwing, so callers must check isSuccessful before reading the body. Several methods share a
 * path and differ only in request body type.
 */
package app.spay

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import spay.sdk.data.dto.response.AuthResponseBodyDto
import spay.sdk.domain.model.response.PartsPaymentPlanBnplResponseBody as PartsPaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentOrderResponseBodyDto
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody as PaymentPlanBnplResponseBodyDto
import spay.sdk.domain.model.response.paymentToken.successResponse.PaymentTokenResponseBody as PaymentTokenResponseBodyDto
import spay.sdk.domain.model.response.SessionIdResponseBody as SessionIdResponseBodyDto
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody as ListOfCardsResponseBodyDto
import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.data.dto.response.otp.CreateOtpSdkResponseBodyDto
import spay.sdk.domain.model.response.spasibo.SpasiboBonusesResponseBody as SpasiboBonusesResponseBodyDto
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

/**
 * Paths are relative and are resolved against the base URL of the Retrofit instance that creates
 * this interface.
 */
interface PaymentApi2 {
    /**
     * Same path as authWithOrderId; the two differ only in body type and both decode
     * AuthResponseBodyDto.
     */
    @POST("sberpay-auth/v2/sdkAuth")
    suspend fun authWithPurchase(
        @Body authWithPurchaseRequestBody: AuthWithPurchaseRequestBody
    ): Response<AuthResponseBodyDto>

    @POST("sberpay-auth/v2/sdkAuth")
    suspend fun authWithOrderId(
        @Body authWithOrderIdRequestBody: AuthWithOrderIdRequestBody
    ): Response<AuthResponseBodyDto>

    /**
     * First of three methods on this path; the order-id body is used here and in
     * paymentTokenWithOrderIdStatus, the purchase body in paymentTokenWithPurchase.
     */
    @POST("sdk-gateway/v1/paymentToken")
    suspend fun paymentTokenWithOrderId(
        @Body paymentTokenWithOrderIdRequestBody: PaymentTokenWithOrderIdRequestBody
    ): Response<PaymentTokenResponseBodyDto>

    /**
     * Same path and body as paymentTokenWithOrderId but with no return type, so no response is
     * handed back and the caller learns only whether the call completed or threw.
     */
    @POST("sdk-gateway/v1/paymentToken")
    suspend fun paymentTokenWithOrderIdStatus(
        @Body paymentTokenWithOrderIdRequestBody: PaymentTokenWithOrderIdRequestBody
    )

    @POST("sdk-gateway/v1/paymentToken")
    suspend fun paymentTokenWithPurchase(
        @Body paymentTokenWithPurchaseRequestBody: PaymentTokenWithPurchaseRequestBody
    ): Response<PaymentTokenResponseBodyDto>

    /**
     * Shares its path with listCardsWithPurchase; only the body type differs.
     */
    @POST("sdk-gateway/v3/listCards")
    suspend fun listCardsWithOrderId(
        @Body listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody
    ): Response<ListOfCardsResponseBodyDto>

    @POST("sdk-gateway/v1/sessionId")
    suspend fun sessionId(
        @Body sessionIdWithOrderIdRequestBody: SessionIdWithOrderIdRequestBody
    ): Response<SessionIdResponseBodyDto>

    /**
     * Response<Unit> leaves no body to read, so success is judged from the status alone.
     */
    @POST("sdk-gateway/v1/payOnline")
    suspend fun payOnline(
        @Body payOnlineRequestBody: PayOnlineRequestBody
    ): Response<Unit>

    /**
     * Takes no parameters, so the request is sent without a body.
     */
    @POST("sdk-gateway/v1/revokeTokenSdk")
    suspend fun revokeToken(): Response<Unit>

    /**
     * Takes the same body and decodes the same response type as listCardsWithOrderId, but at its
     * own path.
     */
    @POST("sdk-gateway/v1/listPaymentAccounts")
    suspend fun listPaymentAccounts(
        @Body listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody
    ): Response<ListOfCardsResponseBodyDto>

    /**
     * Takes the same PaymentBnplPlanRequestBody as paymentPlanBnpl but hits a different path and
     * decodes a different response type.
     */
    @POST("sdk-gateway/v1/createPaymentPlan")
    suspend fun createPaymentPlan(
        @Body paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody
    ): Response<PartsPaymentPlanBnplResponseBodyDto>

    /**
     * Both OTP responses come from the data dto package, unlike most responses here, which are
     * domain models imported under Dto aliases.
     */
    @POST("sdk-gateway/v1/createOtp")
    suspend fun createOtp(
        @Body createOtpSdkRequestBody: CreateOtpSdkRequestBody
    ): Response<CreateOtpSdkResponseBodyDto>

    @POST("sdk-gateway/v1/confirmOtp")
    suspend fun confirmOtp(
        @Body confirmOtpRequestBody: ConfirmOtpRequestBody
    ): Response<ConfirmOtpResponseBodyDto>

    @POST("sdk-gateway/v1/paymentOrder")
    suspend fun paymentOrder(
        @Body paymentOrderRequestBody: PaymentOrderRequestBody
    ): Response<PaymentOrderResponseBodyDto>

    @POST("sdk-gateway/v2/paymentPlanBnpl")
    suspend fun paymentPlanBnpl(
        @Body paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody
    ): Response<PaymentPlanBnplResponseBodyDto>

    @POST("sdk-gateway/v3/listCards")
    suspend fun listCardsWithPurchase(
        @Body listOfCardsWithPurchaseRequestBody: ListOfCardsWithPurchaseRequestBody
    ): Response<ListOfCardsResponseBodyDto>

    @POST("sdk-gateway/v1/orderSpasiboBonuses")
    suspend fun orderSpasiboBonuses(
        @Body spasiboBonusesRequestBody: SpasiboBonusesRequestBody
    ): Response<SpasiboBonusesResponseBodyDto>
}
