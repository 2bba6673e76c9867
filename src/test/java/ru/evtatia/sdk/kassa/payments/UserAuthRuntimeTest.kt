/*
 * Verifies how the user-auth processor handles a sign-in answer. A non-null token is saved in
 * SecureStorage and finishes with AuthFinishedState(true). Null finishes with
 * AuthFinishedState(false) and leaves the stored token unchanged. answer() idles the looper both
 * before and after handing ConcreteAuthRequest to runtime.h, so startup work and the request's
 * work both finish before runtime.b is read.
 */
package ru.evtatia.sdk.kassa.payments

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage
import ru.evtatia.sdk.kassa.payments.userAuth.AuthBusinessLogic
import ru.evtatia.sdk.kassa.payments.userAuth.AuthFinishedState
import ru.evtatia.sdk.kassa.payments.userAuth.AuthProcessor
import ru.evtatia.sdk.kassa.payments.userAuth.AuthRequest
import ru.evtatia.sdk.kassa.payments.userAuth.AuthState
import ru.evtatia.sdk.kassa.payments.userAuth.ConcreteAuthRequest
import ru.evtatia.sdk.kassa.payments.userAuth.di.AuthRuntimeInitializer
import ru.evtatia.sdk.march.c

@RunWith(RobolectricTestRunner::class)
class UserAuthRuntimeTest {
    /**
     * Starts as old so that the null case can show the stored token is neither overwritten nor
     * cleared.
     */
    private val storage = object : SecureStorage {
        override var userAuthToken: String? = "old"
    }
    /**
     * Built as a field, so each test gets its own runtime and storage, because JUnit creates a new
     * instance of the class for every test method.
     */
    private val runtime = c.a<AuthState, AuthRequest, Nothing>(
        "UserAuth", { AuthRuntimeInitializer(this) }, { AuthBusinessLogic(AuthProcessor(a, c, storage)) }
    )

    private fun answer(token: String?): AuthState? {
        shadowOf(Looper.getMainLooper()).idle()
        runtime.h(ConcreteAuthRequest(token))
        shadowOf(Looper.getMainLooper()).idle()
        return runtime.b.value
    }

    @Test
    fun theSignInTokenIsKeptAndFinishesAuthorised() {
        assertEquals(AuthFinishedState(true), answer("wallet-token"))
        assertEquals("wallet-token", storage.userAuthToken)
    }

    @Test
    fun leavingTheSignInFinishesUnauthorisedWithoutTouchingTheToken() {
        assertEquals(AuthFinishedState(false), answer(null))
        assertEquals("old", storage.userAuthToken)
    }
}
