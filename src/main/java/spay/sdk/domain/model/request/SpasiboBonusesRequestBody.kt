/*
 * Request body for Spasibo bonuses; it declares no fields and carries nothing.
 */
package spay.sdk.domain.model.request

class SpasiboBonusesRequestBody
