package ru.tinkoff.dolyame.sdk.internal.feature

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.tinkoff.dolyame.sdk.domain.model.DolyamePurchase
import ru.tinkoff.dolyame.sdk.internal.di.impl.dependencies.Dependencies
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.ErrorEvent
import ru.tinkoff.dolyame.sdk.internal.domain.coordinator.SuccessEvent
import ru.tinkoff.dolyame.sdk.internal.entrypoint.DolyameService
import ru.tinkoff.dolyame.sdk.internal.feature.auth.di.AuthComponent
import ru.tinkoff.dolyame.sdk.internal.feature.auth.otp.OtpViewModel
import ru.tinkoff.dolyame.sdk.internal.feature.auth.otp.exchangeCodeForUuid
import ru.tinkoff.dolyame.sdk.internal.feature.auth.phone.PhoneInputViewModel
import ru.tinkoff.dolyame.sdk.internal.feature.bid.BidParamsCallback
import ru.tinkoff.dolyame.sdk.internal.feature.bid.BidViewModel
import ru.tinkoff.dolyame.sdk.internal.feature.bid.di.BidComponent
import ru.tinkoff.dolyame.sdk.internal.feature.bid.di.BidPresenterFactory
import ru.tinkoff.dolyame.sdk.internal.model.BidStage
import ru.tinkoff.dolyame.sdk.internal.model.UserCredentials
import ru.tinkoff.dolyame.sdk.internal.di.impl.coordinator.BidCoordinatorImpl

/** Phone, SMS code and bid through the SDK's own view models against the service stand-in. */
@RunWith(RobolectricTestRunner::class)
class DolyameFlowTest {

    private val purchase = DolyamePurchase(
        DolyamePurchase.Partner("partner"),
        DolyamePurchase.Order("42", 1500.0, 0.0, listOf(DolyamePurchase.OrderItem("Shirt", 1, 1500.0))),
        DolyamePurchase.ClientInfo(phone = "+79990000000"),
    )

    @After
    fun stopService() = DolyameService.stop()

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Signs in with [phone] and the SMS code; returns the graph and the bid's view model. */
    private fun signInAndOpenBid(phone: String): Pair<Dependencies, BidViewModel> {
        DolyameService.start()
        DolyameService.available = true
        val deps = Dependencies(RuntimeEnvironment.getApplication(), purchase)
        runBlocking { deps.configRepository.loadConfig().getOrThrow() }
        val auth = AuthComponent(deps)

        val phoneVm = auth.phoneViewModelCreator.a(SavedStateHandle()) as PhoneInputViewModel
        phoneVm.onUiEventChanged(phone)
        until { "/api/register_link" in DolyameService.calls && !phoneVm.isLoading.value }
        assertFalse(phoneVm.isLoading.value)

        val otpVm = auth.otpViewModelCreator.a(SavedStateHandle()) as OtpViewModel
        runBlocking { exchangeCodeForUuid(otpVm, "code-1", "cookie-1") }
        val bidVm = BidPresenterFactory("http://127.0.0.1/").invoke(BidComponent(deps), BidViewModel::class.java, SavedStateHandle()) as BidViewModel
        return deps to bidVm
    }

    @Test
    fun phoneAndCodeSignInAndThePaidBidEndsInSuccess() {
        val (deps, bidVm) = signInAndOpenBid("+79991112233")
        assertEquals("+79991112233", deps.credentialsRepository.credentialsDataSource.getSession()?.phone)
        assertEquals(listOf("/resources/sdk/partner.json", "/api/register_link", "/auth/token", "/api/create"), DolyameService.calls)

        DolyameService.bidStage = "PAID"
        val event = runBlocking {
            val closing = async(start = CoroutineStart.UNDISPATCHED) { deps.errorCoordinator.eventFlow.first() }
            BidParamsCallback(bidVm).onReceiveValue(DolyameService.bidParams())
            closing.await()
        }
        assertEquals(SuccessEvent, event)
    }

    @Test
    fun aRejectedBidClosesAsDeclined() {
        val (deps, bidVm) = signInAndOpenBid("+79991112233")
        // Closing reports the screen from the SDK's activity; here the app's own activity stands for it.
        deps.activityProvider.activityReference = java.lang.ref.WeakReference(
            org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        )
        val event = runBlocking {
            val closing = async(start = CoroutineStart.UNDISPATCHED) { deps.errorCoordinator.eventFlow.first() }
            BidParamsCallback(bidVm).onReceiveValue(DolyameService.bidParams())
            closing.await()
        }
        assertEquals(ErrorEvent(null), event)
        assertEquals(BidStage.REJECTED, deps.bidRepository.bidState.bidStatusValue?.stage)
    }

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
