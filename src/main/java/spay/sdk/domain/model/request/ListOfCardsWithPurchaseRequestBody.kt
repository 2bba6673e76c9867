/*
 * Card-list request body for the purchase case; it declares no fields.
 */
package spay.sdk.domain.model.request

class ListOfCardsWithPurchaseRequestBody
