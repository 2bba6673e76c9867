/*
 * Checks how WebViewStageLambda, run with a NetworkSdkDataSource, turns the stage named in a JSON
 * string into a BidStage. Both BidApi methods throw when called, so the test passing shows that
 * parsing alone decides the stage.
 */
package ru.tinkoff.dolyame.sdk.internal.feature.bid

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.tinkoff.dolyame.sdk.internal.datasource.network.api.BidApi
import ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource.NetworkSdkDataSource
import ru.tinkoff.dolyame.sdk.internal.datasource.network.model.request.CreateBidRequest
import ru.tinkoff.dolyame.sdk.internal.datasource.network.datasource.WebViewStageLambda
import ru.tinkoff.dolyame.sdk.internal.model.BidStage

class DolyameBidStageTest {

    private val dataSource = NetworkSdkDataSource(Json { ignoreUnknownKeys = true }, object : BidApi {
        override suspend fun createBid(request: CreateBidRequest) = error("not called")
        override suspend fun fetchUserInfo() = error("not called")
    })

    /**
     * invoke is given the runBlocking scope, and only the stage of its result is compared.
     */
    private fun stageOf(params: String) = runBlocking { WebViewStageLambda(dataSource, params).invoke(this).stage }

    @Test
    fun theBidFormsReportedStageBecomesTheBidStage() {
        // The reported name need not match the enum: WAITING_PAYMENT gives PAYMENT and COMPLETED
        // gives PAID, while REJECTED_LIMIT keeps its name.
        assertEquals(BidStage.PAYMENT, stageOf("""{"stage":"WAITING_PAYMENT","plan":"4x"}"""))
        assertEquals(BidStage.PAID, stageOf("""{"stage":"COMPLETED"}"""))
        assertEquals(BidStage.REJECTED_LIMIT, stageOf("""{"stage":"REJECTED_LIMIT"}"""))
    }
}
