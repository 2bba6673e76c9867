/*
 * Starts SPayService before each test and stops it after, then builds a Retrofit client with Gson
 * against its base URL. Sign-in runs AuthFlowLambda inside a flow that must emit one value; card
 * loading runs CardListInteractor on the Unconfined dispatcher with the shared handler and
 * storage. The assertions cover both the paths SPayService records and the screen left in storage.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import npi.spay.AuthRepositoryCaller
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import spay.sdk.SPayService
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** Signing in with the bank and loading the user's cards against the payment server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpayAuthAndCardsTest {

    private val storage = SPayStorageImpl()
    private val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
    private lateinit var repository: SPayRepository
    private lateinit var reducer: PaymentActionHandler

    @Before
    fun start() {
        // The server is started first, so the client built below points at a running service.
        SPayService.start()
        val context = RuntimeEnvironment.getApplication()
        reducer = PaymentActionHandler(storage, contract, MetricFacade(context, FeaturesHandler(), contract, AppNameUtil(context)))
        val api = Retrofit.Builder().baseUrl(getBaseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        repository = SPayRepository(api.create(PaymentApi2::class.java))
    }

    /**
     * The server is stopped after every test, pairing with start().
     */
    @After
    fun stop() = SPayService.stop()

    /**
     * single() requires exactly one emission and throws on none or several, so each sign-in yields
     * one result, which may be null.
     */
    private fun auth(params: AuthParams) = runBlocking {
        flow(AuthFlowLambda(params, SpayApi(AuthRepositoryCaller(repository)))).single()
    }

    @Test
    fun bankSignInByOrderIdIsRefusedByTheServer() {
        // The arguments follow the declared field order: redirect URI, auth code, session,
        // authorization, no device info, order o1, merchant shop and no app package.
        val body = AuthWithOrderIdRequestBody("spaysdk://payment", "code", "s1", "Bearer t", null, "o1", "shop", null)
        val result = auth(AuthParams(null, body)) as ShowPayResultError
        // The refusal is expected as ShowPayResultError carrying the server's ApiError, with
        // exactly one call made to the sign-in path.
        assertEquals(ErrorEntity.ApiError("Банк не подтвердил вход"), result.sPayApiError)
        assertEquals(listOf("/sberpay-auth/v2/sdkAuth"), SPayService.calls)
    }

    @Test
    fun signInWithoutARequestBodyCallsNothing() {
        // Without a body, the result is null and no request reaches the server.
        assertNull(auth(AuthParams(null, null)))
        assertTrue(SPayService.calls.isEmpty())
    }

    /**
     * Builds the interactor from both card-list use cases, the handler, the state, the
     * dependencies and an empty CardSource object.
     */
    private fun loadCards(params: CardListParams) = runBlocking {
        CardListInteractor(
            GetListOfCardsWithOrderIdUseCase(repository, reducer), GetListOfCardsWithPurchaseUseCase(repository, reducer),
            reducer, contract, AuthRepositoryCaller(repository), FeaturesHandler(), SPayDependencies(storage, FeaturesHandler()),
            object : CardSource {},
        ).execute(params, Dispatchers.Unconfined)
    }

    @Test
    fun cardListKeepsActiveCardsLinkedFirst() {
        // Card 1 is inactive and card 3 is linked. The expected order is 3 then 2, so the inactive
        // card is dropped and the linked card comes first.
        SPayService.authorised = true
        SPayService.cards = mutableListOf(
            SPayService.Card(1, "1111", "A", isActive = false), SPayService.Card(2, "2222", "B"), SPayService.Card(3, "3333", "C", isLinked = true),
        )
        loadCards(CardListParams("Bearer t", ListOfCardsWithOrderIdRequestBody("s1", "shop", false, "o1"), null))
        assertEquals(listOf("/sdk-gateway/v3/listCards"), SPayService.calls)
        assertEquals(listOf(3, 2), contract.listOfCardsFlow.value!!.paymentToolInfo.toolList!!.map { it.paymentId })
        // The same order must appear in the ContentScreen content stored by the handler.
        val shown = (storage.currentState().screen as ContentScreen).content as ListOfCardsResponseBody
        assertEquals(listOf("3333", "2222"), shown.paymentToolInfo.toolList!!.map { it.cardNumber })
    }

    @Test
    fun refusedCardListShowsThePaymentError() {
        // With authorised not set and only the purchase body given, the result is expected to be
        // PaymentErrorScreen holding the server's ApiError.
        loadCards(CardListParams("Bearer t", null, ListOfCardsWithPurchaseRequestBody()))
        assertEquals(ErrorEntity.ApiError("Банк не подтвердил вход"), (storage.currentState().screen as PaymentErrorScreen).error)
    }

    @Test
    fun bothIdsAreARequestErrorWithoutACall() {
        // Passing both bodies must record no server call and must end on the generic error message
        // screen.
        loadCards(CardListParams("Bearer t", ListOfCardsWithOrderIdRequestBody("s1", "shop", false, "o1"), ListOfCardsWithPurchaseRequestBody()))
        assertTrue(SPayService.calls.isEmpty())
        assertEquals("Системная или внутренняя ошибка", (storage.currentState().screen as ErrorMessageScreen).text)
    }
}
