/*
 * Immutable value pairing an OIDC URL and token creation time with an optional auth type.
 */
package app.spay

data class ExchangeTokenModel(
    val oidcUrl: String,
    val createTimeAppToken: Long,
    val typeAuth: AuthType?
)
