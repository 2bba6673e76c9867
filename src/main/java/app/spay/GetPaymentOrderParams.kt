package app.spay

import spay.sdk.domain.model.request.PaymentOrderRequestBody

/**
 * Параметры [GetPaymentOrderUseCase]:
 * @property authorization ключ авторизации
 * @property paymentOrderRequestBody тело запроса
 */
data class GetPaymentOrderParams(
    val authorization: String,
    val paymentOrderRequestBody: PaymentOrderRequestBody
) {
    /**
     * The output includes the full authorization value and the request body.
     */
    override fun toString(): String =
        "GetPaymentOrderUseCaseRequestParams(authorization=$authorization, paymentOrderRequestBody=$paymentOrderRequestBody)"
}
