/*
 * Unit-tests SmsConfirmInteractorImpl.confirmCode and executeWithRetry without a Robolectric
 * runner. confirmCode is fed repositories that fail in three ways, and only InvalidSecretFailure
 * lowers the attempts from 3 to 2. Another rules violation keeps 3, and a TechnicalFailure becomes
 * TechnicalFail. executeWithRetry is expected to call its block again while it fails with
 * ProcessingRequestFailure, and to turn a thrown exception into a TechnicalFailure carrying that
 * exception's message.
 */
package ru.evtatia.sdk.two_fa.smsConfirm

import android.os.Parcel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.exception.executeWithRetry
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractorImpl

class SmsConfirmInteractorTest {

    /**
     * Answers checkAuthSession with the fixed result given at construction; every other call
     * throws.
     */
    private class Repository(private val check: Result<String>) : AuthenticatorRepository {
        override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> = error("unused")
        override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> = error("unused")
        override suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session> = error("unused")
        override suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String> = check
    }

    /**
     * A RulesViolationFailure that is not an InvalidSecretFailure. Its Parcelable members are
     * overridden with no-op bodies so the subclass can be created.
     */
    private class OtherRule : RulesViolationFailure() {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    @Test
    fun onlyAWrongCodeSpendsAnAttempt() = runBlocking {
        val wrong = RulesViolationFailure.InvalidSecretFailure()
        assertEquals(
            SmsConfirm.Action.ConfirmFail(wrong, 2),
            SmsConfirmInteractorImpl(Repository(Result.failure(wrong))).confirmCode("p", "000000", 3)
        )
        val other = OtherRule()
        assertEquals(
            SmsConfirm.Action.ConfirmFail(other, 3),
            SmsConfirmInteractorImpl(Repository(Result.failure(other))).confirmCode("p", "000000", 3)
        )
        val technical = TechnicalFailure("down")
        assertEquals(
            SmsConfirm.Action.TechnicalFail(technical),
            SmsConfirmInteractorImpl(Repository(Result.failure(technical))).confirmCode("p", "000000", 3)
        )
    }

    @Test
    fun executeWithRetryRepeatsWhileTheServerAsksToWaitAndTurnsThrowsIntoFailures() = runBlocking {
        var calls = 0
        // Fails twice with retryAfter 1 and succeeds on the third call, so calls ends at 3 and the
        // result holds done.
        val result = executeWithRetry {
            calls++
            if (calls < 3) Result.failure(ProcessingRequestFailure(retryAfter = 1)) else Result.success("done")
        }
        assertEquals("done", result.getOrNull())
        assertEquals(3, calls)

        val thrown = executeWithRetry<String> { throw IllegalStateException("boom") }
        // The expected failure is a new TechnicalFailure("boom"), so the assertion relies on
        // TechnicalFailure comparing by its message.
        assertEquals(TechnicalFailure("boom"), thrown.exceptionOrNull())
    }
}
