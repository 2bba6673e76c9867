/*
 * Request operations in Kotlin suspend style: every method except paymentTokenCallback takes a
 * Continuation as its last parameter and returns Object, which may be COROUTINE_SUSPENDED. Card
 * listing, auth and payment tokens come in order-id and purchase variants keyed by their body
 * types, alongside session, online payment, bonuses, order, OTP and plan calls.
 */
package app.spay;

import kotlin.coroutines.Continuation;

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody;
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody;
import spay.sdk.domain.model.request.ConfirmOtpRequestBody;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody;
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody;
import spay.sdk.domain.model.request.PayOnlineRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody;
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody;
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody;

public interface RequestApi {
    /**
     * Takes no request body, unlike every other operation here.
     */
    Object loadCards(Continuation continuation);
    /**
     * Same body type as listCardsWithOrderId below; the two are distinct operations sharing one
     * parameter type.
     */
    Object listCardsByOrder(ListOfCardsWithOrderIdRequestBody body, Continuation continuation);
    Object listCardsWithOrderId(ListOfCardsWithOrderIdRequestBody body, Continuation continuation);
    Object listCardsWithPurchase(ListOfCardsWithPurchaseRequestBody body, Continuation continuation);
    Object sessionWithOrderId(SessionIdWithOrderIdRequestBody body, Continuation continuation);
    Object authWithOrderId(AuthWithOrderIdRequestBody body, Continuation continuation);
    Object authWithPurchase(AuthWithPurchaseRequestBody body, Continuation continuation);
    Object paymentTokenWithOrderId(PaymentTokenWithOrderIdRequestBody body, Continuation continuation);
    Object paymentTokenWithPurchase(PaymentTokenWithPurchaseRequestBody body, Continuation continuation);
    Object payOnline(PayOnlineRequestBody body, Continuation continuation);
    /**
     * Reuses the order-id payment token body but reports through TokenCallback instead of a
     * Continuation, so it is not a suspend-style call.
     */
    Object paymentTokenCallback(PaymentTokenWithOrderIdRequestBody body, TokenCallback callback);
    Object spasiboBonuses(SpasiboBonusesRequestBody body, Continuation continuation);
    Object paymentOrder(PaymentOrderRequestBody body, Continuation continuation);

    Object createOtp(CreateOtpSdkRequestBody body, Continuation continuation);
    Object confirmOtp(ConfirmOtpRequestBody body, Continuation continuation);

    /**
     * bnplPlanStatus and bnplPlan share the same PaymentBnplPlanRequestBody type.
     */
    Object bnplPlanStatus(PaymentBnplPlanRequestBody body, Continuation continuation);

    Object bnplPlan(PaymentBnplPlanRequestBody body, Continuation continuation);
}
