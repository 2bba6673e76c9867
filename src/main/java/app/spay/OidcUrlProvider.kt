/*
 * Turns a code and a code verifier into a URL. It loads the stored app token, exchanges it for a
 * key, and appends that key as a token query parameter to a base URL chosen by p0.l.
 */
package app.spay

import androidx.compose.runtime.p0
import ru.evtatia.sdk.kassa.payments.api.a_2

class OidcUrlProvider(
    private val appTokenStore: ErrorListener,
    private val appTokenRepository: AppTokenRepository,
) {
    suspend fun fetchOidcUrl(code: String, codeVerifier: String): ExchangeTokenModel? {
        // appTokenStore must really be an AppTokenStore or the cast throws. A missing token
        // returns null before any exchange.
        val appToken = (appTokenStore as AppTokenStore).loadAppToken() ?: return null
        val key = appTokenRepository.exchange(appToken, codeVerifier, code)?.token ?: return null
        // A p0.l of 0 throws. Values 1 and 2 each pick their own constant, and any other value
        // falls back to the third.
        val url = a_2.o(
            when (p0.l) {
                0 -> throw NullPointerException()
                1 -> "aHR0cHM6Ly9pZC5zYmVyLnJ1L29pZGM="
                2 -> "aHR0cHM6Ly9pZC1wc2kuc2Jlci5ydS9vaWRj"
                else -> "aHR0cHM6Ly9pZC1pZnQuc2Jlci5ydS9vaWRj"
            })
        // The model carries the built URL plus the access and refresh tokens of the app token used
        // in the exchange.
        return ExchangeTokenModel("$url?token=$key", appToken.accessToken, appToken.refreshToken)
    }
}
