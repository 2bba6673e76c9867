package app.spay

import android.content.Context
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import spay.sdk.SPayService
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.response.ErrorEntity

/** Paying with the chosen card against the payment server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayOnlineTest {

    private val storage = SPayStorageImpl()

    @After
    fun stopService() = SPayService.stop()

    private fun pay() = runBlocking {
        SPayService.start()
        val context: Context = RuntimeEnvironment.getApplication()
        val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
        val reducer = PaymentActionHandler(storage, contract, MetricFacade(context, FeaturesHandler(), contract, AppNameUtil(context)))
        val api = Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        GetPayOnlineUseCase(contract, reducer, SPayRepository(api.create(PaymentApi2::class.java)), storage, l, FeaturesHandler())
            .execute(GetPayOnlineUseCaseRequestParams("Bearer t", PayOnlineRequestBody()), CoroutineExceptionHandler { _, _ -> })
        assertEquals(listOf("/sdk-gateway/v1/payOnline"), SPayService.calls)
    }

    @Test
    fun unauthorisedPaymentEndsUnpaid() {
        pay()
        val result = (storage.currentState().screen as PaymentResultScreen).result
        assertEquals(ErrorEntity.ApiError("not authorised"), (result as PaymentFailure).error)
        assertTrue(storage.currentState().flag)
    }

    @Test
    fun authorisedPaymentSucceeds() {
        SPayService.authorised = true
        pay()
        assertTrue((storage.currentState().screen as PaymentResultScreen).result is PaymentSuccess)
        assertFalse(storage.currentState().flag)
    }
}
