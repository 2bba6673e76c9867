/*
 * Holds the request bodies and authorization that an order screen request needs, with hand-written
 * equality, hashing and text. Equality compares all four fields: the three nullable bodies and the
 * authorization. hashCode mixes exactly those fields, so equal instances hash alike.
 */
package app.spay

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

class OrderScreenInteractorRequestParams(
    val listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody?,
    val paymentPlanBnplRequestBody: PaymentBnplPlanRequestBody?,
    val spasiboBonusesRequestBody: SpasiboBonusesRequestBody?,
    val authorization: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderScreenInteractorRequestParams) {
            return false
        }
        if (listOfCardsWithOrderIdRequestBody != other.listOfCardsWithOrderIdRequestBody) {
            return false
        }
        if (paymentPlanBnplRequestBody != other.paymentPlanBnplRequestBody) {
            return false
        }
        if (spasiboBonusesRequestBody != other.spasiboBonusesRequestBody) {
            return false
        }
        if (authorization != other.authorization) {
            return false
        }
        return true
    }

    /**
     * Null bodies count as 0. With all bodies null and authorization "a", result stays 0 through
     * each step and the hash is "a".hashCode(), which is 97. Overflow wraps silently, as in any
     * Int arithmetic.
     */
    override fun hashCode(): Int {
        // 961 = 31 * 31: the purchase request body slot is always null and only adds its factor
        var result = (listOfCardsWithOrderIdRequestBody?.hashCode() ?: 0) * 961
        result = (result + (paymentPlanBnplRequestBody?.hashCode() ?: 0)) * 31
        result = (result + (spasiboBonusesRequestBody?.hashCode() ?: 0)) * 31
        return authorization.hashCode() + result
    }

    override fun toString(): String {
        // The purchase body always prints as null, since this class has no such field.
        return "OrderScreenInteractorRequestParams(listOfCardsWithOrderIdRequestBody=" +
            listOfCardsWithOrderIdRequestBody +
            ", listOfCardsWithPurchaseRequestBody=null, paymentPlanBnplRequestBody=" +
            paymentPlanBnplRequestBody +
            ", spasiboBonusesRequestBody=" + spasiboBonusesRequestBody +
            ", authorization=" + authorization + ")"
    }
}
