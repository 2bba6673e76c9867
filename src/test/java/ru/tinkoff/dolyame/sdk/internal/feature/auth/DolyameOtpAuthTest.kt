/*
 * Checks AuthDataSourceImpl.exchangeCode against an AuthApi that records what it is given and
 * answers with fixed tokens. The answer's ID token carries a JSON payload with sub "sso-7", which
 * is expected to become the session's ssoId. The test then stores credentials built from that
 * session in SharedPreferencesCredentialsDataSource, reads them back equal, and expects null once
 * the storage is cleared.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.auth

import android.content.Context
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.tinkoff.dolyame.sdk.internal.datasource.local.datasource.SharedPreferencesCredentialsDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.AuthApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource.AuthDataSourceImpl
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.response.TokenResponse
import ru.tinkoff.dolyame.sdk.internal.model.UserCredentials

@RunWith(RobolectricTestRunner::class)
class DolyameOtpAuthTest {

    /** The SSO token endpoint: answers the code exchange with an ID token for user "sso-7". */
    private class TokenEndpoint : AuthApi {
        val calls = mutableListOf<List<String>>()
        private val payload = Base64.encodeToString("""{"sub":"sso-7","aud":"x"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)

        override suspend fun refreshToken(authorizationHeader: String, clientId: String, refreshToken: String, deviceId: String,
            fingerprint: String, grantType: String, clientVersion: String, vendor: String) =
            TokenResponse("access-2", "refresh-2", "h.$payload.s", 600)

        override suspend fun exchangeCode(authorizationHeader: String, cookieHeader: String, grantType: String, codeVerifier: String,
            clientId: String, authCode: String, redirectUri: String): TokenResponse {
            // Only four of the seven arguments are recorded, so codeVerifier, clientId and
            // redirectUri are not checked directly.
            calls += listOf(authorizationHeader, cookieHeader, grantType, authCode)
            return TokenResponse("access-1", "refresh-1", "h.$payload.s", 600)
        }

        override suspend fun logout(idToken: String) = Unit
    }

    @Test
    fun otpCodeIsExchangedForASessionThatIsStoredWithThePhone() = runBlocking {
        val endpoint = TokenEndpoint()
        val session = AuthDataSourceImpl(endpoint, Json { ignoreUnknownKeys = true })
            .exchangeCode(clientId = "abc", ssoSessionId = "cookie-1", codeVerifier = "v", authCode = "code-9")

        // The authorization header is expected in HTTP Basic form built from the client id "abc".
        // The SSO session id is expected to be sent as an SSO_SESSION cookie, with the grant type
        // authorization_code.
        assertEquals(listOf("Basic YWJjOg==", "SSO_SESSION=cookie-1", "authorization_code", "code-9"), endpoint.calls.single())
        assertEquals("sso-7", session.ssoId)

        // Robolectric's application supplies working SharedPreferences, so setSession and
        // getSession go through real writes and reads of the "otp" file.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("otp", Context.MODE_PRIVATE)
        val storage = SharedPreferencesCredentialsDataSource(prefs)
        val credentials = UserCredentials("user-1", session.ssoId, "+79990000000", session.refreshToken, session.idToken,
            session.accessToken, session.expiresIn, false)
        storage.setSession(credentials)
        // The round trip is judged by UserCredentials' equals, so every field passed in must come
        // back.
        assertEquals(credentials, storage.getSession())

        storage.clear()
        assertNull(storage.getSession())
    }
}
