package ru.tinkoff.dolyame.sdk.internal.feature

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.Dependencies
import ru.tinkoff.dolyame.sdk.internal.entrypoint.DolyameService
import ru.tinkoff.dolyame.sdk.internal.model.UserCredentials
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.BidCoordinatorImpl

/** The session's rules against the service stand-in that no tap test reaches (CheckoutRunTest runs the form). */
@RunWith(RobolectricTestRunner::class)
class DolyameFlowTest {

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
        deps.credentialsRepository.credentialsDataSource.setSession(
            UserCredentials("u", "sso-1", "+79991112233", "refresh-0", "id-0", "access-0", expiresAt = 0, isDemoCredentials = false)
        )

        runBlocking { (deps.bidCoordinator as BidCoordinatorImpl).checkBidCode() }

        assertEquals(listOf("/auth/token", "/api/create"), DolyameService.calls)
        assertEquals("access", deps.credentialsRepository.credentialsDataSource.getSession()?.accessToken)
        assertEquals("bid-1", deps.bidRepository.bidState.bidId)
    }
}
