/*
 * The two steps share codeVerifier, so auth must run before onCodeReceived on the same instance.
 * After the code exchange the tokens are stored as the session along with the phone held in the
 * phone data source, and control passes to the bid coordinator, which replaces the screens with
 * the bid flow.
 */
package ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator

import android.util.Base64
import com.github.terrakok.cicerone.Router
import java.security.MessageDigest
import java.security.SecureRandom
import ru.tinkoff.dolyame.sdk.internal.data.datasource.AuthDataSource
import ru.tinkoff.dolyame.sdk.internal.data.repository.CredentialsRepository
import ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource.RegisterDataSource
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.AuthCoordinator
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.BidCoordinator
import ru.tinkoff.dolyame.sdk.internal.model.UserCredentials
import ru.tinkoff.dolyame.sdk.internal.navigation.impl.ScreenProvider

/**
 * Sign-in by SMS code on the SSO web page (OAuth code flow with PKCE): [auth] registers the phone
 * and opens the page, [onCodeReceived] exchanges the code and stores the session.
 */
internal class AuthCoordinatorImpl(
    private val router: Router,
    private val screens: ScreenProvider,
    private val registerDataSource: RegisterDataSource,
    private val authDataSource: AuthDataSource,
    private val credentialsRepository: CredentialsRepository,
    private val bidCoordinator: BidCoordinator,
    private val clientId: String,
    private val deviceId: String,
    private val clientVersion: String,
) : AuthCoordinator {

    /**
     * Set by auth and read by onCodeReceived; it is null until auth runs, which makes
     * onCodeReceived throw, and each auth call replaces it.
     */
    private var codeVerifier: String? = null

    suspend fun auth(phone: String) {
        // 32 random bytes in unpadded URL-safe Base64 give a 43-character verifier.
        val verifier = ByteArray(32).also { SecureRandom().nextBytes(it) }.let(::base64Url)
        codeVerifier = verifier
        // The challenge is the SHA-256 of the verifier's text, encoded the same way, which is the
        // PKCE S256 method; only the challenge is sent now, and the verifier goes with the code
        // later.
        val challenge = base64Url(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        val link = registerDataSource.registerLink("bnpl_sdk_android", clientId, deviceId, challenge, phone, clientVersion)
        // navigateTo pushes the code page on top of the current screen.
        router.navigateTo(screens.otpScreen(link))
    }

    /**
     * The bid flow is started through the concrete BidCoordinatorImpl, so the cast requires
     * bidCoordinator to be that class.
     */
    suspend fun onCodeReceived(authCode: String, ssoSessionId: String) {
        val session = authDataSource.exchangeCode(clientId, ssoSessionId, checkNotNull(codeVerifier), authCode)
        // expiresIn is in seconds: 3600 gives expiresAt of now plus 3,600,000 ms. The SSO id fills
        // both userId and ssoId, and a missing phone is stored as an empty string.
        credentialsRepository.credentialsDataSource.setSession(
            UserCredentials(
                userId = session.ssoId,
                ssoId = session.ssoId,
                phone = credentialsRepository.phoneDataSource.phoneReference.get().orEmpty(),
                refreshToken = session.refreshToken,
                idToken = session.idToken,
                accessToken = session.accessToken,
                expiresAt = System.currentTimeMillis() + session.expiresIn * 1000,
                isDemoCredentials = false,
            )
        )
        (bidCoordinator as BidCoordinatorImpl).startPresentSplitBid()
    }

    /**
     * NO_PADDING drops the trailing '=' and NO_WRAP the line breaks, so the text fits into a URL
     * as PKCE expects.
     */
    private fun base64Url(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
