/*
 * Checks AuthRepositoryImpl's e-mail and phone sign-in against the test server, and each test
 * starts from a guest session. Tokens that come back must not be blank, and a refused password
 * surfaces as Retrofit's HttpException.
 */
package com.dornedex.domain.repository

import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {

    @get:Rule
    val store = StoreApiRule()

    private lateinit var repository: AuthRepositoryImpl

    @Before
    fun setUp() {
        // Sets the bearer token that the rule's client attaches to every request, so the sign-in
        // calls go out under a guest session.
        store.guestSession()
        repository = AuthRepositoryImpl(store.api, PreferencesStorage(RuntimeEnvironment.getApplication(), Json))
    }

    @Test
    fun emailLoginGivesANewAccessTokenAndAWrongPasswordIsRefused() = runBlocking {
        val token = repository.signIn("anna@example.com", "secret1")?.accessToken
        assertFalse(token.isNullOrBlank())
        // A successful sign-in must return a token that differs from the guest one.
        assertNotEquals(store.token, token)

        val refused = runCatching { repository.signIn("ivan@example.com", "wrong") }.exceptionOrNull()
        assertTrue(refused is HttpException)
    }

    @Test
    fun phoneLoginSendsTheNumberWithoutSpacesAndHyphensThenChecksTheCode() = runBlocking {
        // The number is sent with spaces and hyphens, but the code check below uses bare digits,
        // so both forms must reach the same account. The server answers with a timeout of 60.
        assertEquals(60L, repository.requestCode("+7 999-000-00-01", PhoneLaunchStrategy.AUTH)?.timeout)
        assertFalse(repository.verifyCode("+79990000001", "1234")?.accessToken.isNullOrBlank())

        // The resend deadline is stored per phone number and read back unchanged.
        repository.saveResendDeadline(1234L, "+79990000001")
        assertEquals(1234L, repository.getLastRequestTime("+79990000001"))
    }
}
