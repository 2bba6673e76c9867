/*
 * Drives BidCoordinatorImpl.checkBidCode against DolyameService, which each test starts itself and
 * @After stops, and asserts on the request paths the service records. With a session whose
 * expiresAt is 0, a token refresh is expected before the bid is created, and both the stored
 * access token and the bid id are updated. With the service stopped before the call, the error
 * coordinator's first event is expected to be ErrorEvent(null).
 */
package ru.tinkoff.dolyame.sdk.internal.feature

import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.Dependencies
import ru.tinkoff.dolyame.sdk.internal.entrypoint.DolyameService
import ru.tinkoff.dolyame.sdk.internal.model.UserCredentials
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.BidCoordinatorImpl
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.ErrorEvent

/** The session's rules against the service stand-in that no tap test reaches (CheckoutRunTest runs the form). */
@RunWith(RobolectricTestRunner::class)
class DolyameFlowTest {

    /**
     * Both tests use the same purchase; only the stored session and the service's state differ.
     */
    private val purchase = DolyamePurchase(
        DolyamePurchase.Partner("partner"),
        DolyamePurchase.Order("42", 1500.0, 0.0, listOf(DolyamePurchase.OrderItem("Shirt", 1, 1500.0))),
        DolyamePurchase.ClientInfo(phone = "+79990000000"),
    )

    @After
    fun stopService() = DolyameService.stop()

    @Test
    fun anExpiredSessionIsRefreshedBeforeTheBidIsCreated() {
        DolyameService.start()
        val deps = Dependencies(RuntimeEnvironment.getApplication(), purchase)
        // An expiresAt of 0 lies in the past whatever its unit, which is expected to make
        // checkBidCode call /auth/token before /api/create.
        deps.credentialsRepository.credentialsDataSource.setSession(
            UserCredentials("u", "sso-1", "+79991112233", "refresh-0", "id-0", "access-0", expiresAt = 0, isDemoCredentials = false)
        )

        runBlocking { (deps.bidCoordinator as BidCoordinatorImpl).checkBidCode() }

        assertEquals(listOf("/auth/token", "/api/create"), DolyameService.calls)
        // "access" and "bid-1" come from the service's answers; still seeing "access-0" would mean
        // the refreshed session was not stored.
        assertEquals("access", deps.credentialsRepository.credentialsDataSource.getSession()?.accessToken)
        assertEquals("bid-1", deps.bidRepository.bidState.bidId)
    }

    /** The service gone once the session is there: the bid's request fails and the form closes with a failure. */
    @Test
    fun anUnreachableServiceAtTheBidClosesTheFormWithAFailure() {
        DolyameService.start()
        DolyameService.stop()
        val deps = Dependencies(RuntimeEnvironment.getApplication(), purchase)
        // The activity is built and set up through Robolectric and stored in the provider, held
        // only weakly there.
        deps.activityProvider.activityReference = WeakReference(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        deps.credentialsRepository.credentialsDataSource.setSession(
            UserCredentials("u", "sso-1", "+79991112233", "refresh-0", "id-0", "access-0", expiresAt = Long.MAX_VALUE, isDemoCredentials = false)
        )

        val closing = runBlocking {
            // async starts collecting the error coordinator's first event alongside checkBidCode,
            // and await then returns that event as the result of runBlocking.
            val event = async { deps.errorCoordinator.eventFlow.first() }
            (deps.bidCoordinator as BidCoordinatorImpl).checkBidCode()
            event.await()
        }

        assertEquals(ErrorEvent(null), closing)
    }
}
