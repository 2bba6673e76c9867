/*
 * Pairs an authorization string with a Spasibo bonuses request body; toString prints both under
 * the use-case-params name.
 */
package app.spay

import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

data class SpasiboBonusesParams(
    val authorization: String,
    val spasiboBonusesRequestBody: SpasiboBonusesRequestBody,
) {
    override fun toString(): String =
        "GetSpasiboBonusesUseCaseRequestParams(authorization=$authorization, spasiboBonusesRequestBody=$spasiboBonusesRequestBody)"
}
