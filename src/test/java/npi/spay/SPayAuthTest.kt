/*
 * Runs AuthRepositoryCaller over SPayRepository on a Retrofit client aimed at getBaseUrl.
 * SPayService is started when the caller is built and stopped after each test, and the test checks
 * the result type and the paths SPayService recorded.
 */
package npi.spay

import app.spay.PaymentApi2
import app.spay.SPayRepository
import app.spay.ShowPayResultError
import app.spay.getBaseUrl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import spay.sdk.SPayService
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.response.ErrorEntity

/** The SDK's auth against the payment server stand-in. */
class SPayAuthTest {

    @After
    fun stopService() = SPayService.stop()

    private fun caller(): AuthRepositoryCaller {
        // The service is started before any request can be sent.
        SPayService.start()
        val api = Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        return AuthRepositoryCaller(SPayRepository(api.create(PaymentApi2::class.java)))
    }

    @Test
    fun authByPurchaseIsRefusedByTheServer() = runBlocking {
        val result = caller().authorize(AuthWithPurchaseRequestBody(), null)

        // The server's refusal comes back as ShowPayResultError carrying its message as an
        // ApiError, after exactly one request to the auth path.
        assertEquals(ErrorEntity.ApiError("Банк не подтвердил вход"), (result as ShowPayResultError).sPayApiError)
        assertEquals(listOf("/sberpay-auth/v2/sdkAuth"), SPayService.calls)
    }

    @Test
    fun withoutARequestBodyNothingIsSent() = runBlocking {
        // A null body ends in ErrorResult with a format message, and no request is recorded, so
        // the check comes before anything is sent.
        val result = caller().authorize(null, null)

        assertEquals("Некорректный формат запроса или ответа", (result as ErrorResult).errorMessage)
        assertTrue(SPayService.calls.isEmpty())
    }
}
