/*
 * Tests SageReporter.plan against a stubbed HTTP stack. An OkHttp interceptor answers every
 * request with a chosen code and body, or throws IOException, and Retrofit with Gson builds
 * SageApi on that client. plan is expected to return EmptyBatchPlan on 200, Partly with the
 * rejected indices on 207, and AllLogsPlan on 500 or on a network failure. Each plan call also
 * sends metrics, grouped by logger system, through the MetricEventReporter lambda, which appends
 * the name and context to metrics.
 */
package ru.tinkoff.core.components.log

import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.tinkoff.core.components.log.metrics.MetricEventReporter
import ru.tinkoff.core.components.log.reporter.BatchPlan
import ru.tinkoff.core.components.log.reporter.sage.SageAdditionalParams
import ru.tinkoff.core.components.log.reporter.sage.SageApi
import ru.tinkoff.core.components.log.reporter.sage.SageReporter
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.SageAdditionalParamsProvider

class SageReporterTest {

    /**
     * Shared by every reporter a test builds, so each assertion sees all the metrics sent during
     * that test.
     */
    private val metrics = mutableListOf<Pair<String, Map<String, Any?>>>()

    private val params = object : SageAdditionalParamsProvider {
        // The last argument is the value the tests expect as loggerSystem for entries that carry
        // no system key.
        override fun invoke() = SageAdditionalParams("device", "1.0", "app", "14", "Pixel", "dolyame")
    }

    private fun entry(message: String, system: String? = null) =
        LogEntry(LogLevel.INFO, "2026-01-01T00:00:00.000+03:00", "tag", message, null, "1.0",
            system?.let { mapOf("system" to it) }, null)

    /** A reporter whose Sage server answers every send with [code] and [body], or fails. */
    private fun reporter(code: Int, body: String = "{}", fail: Boolean = false): SageReporter {
        // The interceptor builds the response itself without calling proceed, so the host is never
        // contacted; when fail is set it throws IOException instead.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (fail) throw IOException("offline")
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Passed as lazy, so SageApi is only created when its value is first read.
        val api = lazy {
            Retrofit.Builder().baseUrl("http://sage.test/").client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(SageApi::class.java)
        }
        return SageReporter(api, null, MetricEventReporter { name, context, _ -> metrics += name to context }, params)
    }

    private val logs = listOf(entry("a"), entry("b", system = "payments"), entry("c"))

    @Test
    fun acceptedBatchLeavesNothingAndReportsSuccessPerSystem() {
        assertEquals(BatchPlan.EmptyBatchPlan, reporter(200).plan(logs))
        // Two entries have no system and one has payments, so success is expected as 2 accepted
        // for the default system and 1 for payments.
        assertEquals(setOf("dolyame" to 2, "payments" to 1),
            metrics.map { it.second["loggerSystem"] to it.second["acceptedLogsCount"] }.toSet())
        assertEquals(setOf("SUCCESS"), metrics.map { it.first }.toSet())
    }

    @Test
    fun partialAcceptResendsOnlyTheRejectedIndices() {
        // The 207 body lists index 1, the payments entry, as the only one to resend; the 3 in
        // Partly matches the batch size.
        val plan = reporter(207, """{"indices":[1]}""").plan(logs)
        assertEquals(BatchPlan.Partly(listOf(1), 3), plan)
        val payments = metrics.single { it.second["loggerSystem"] == "payments" }.second
        assertEquals(1, payments["rejectedLogsCount"])
        // The only payments entry was rejected, so its accepted count is 0 and its rejected count
        // is 1.
        assertEquals(0, payments["acceptedLogsCount"])
    }

    @Test
    fun rejectedBatchOrNetworkFailureKeepsAllLogs() {
        assertEquals(BatchPlan.AllLogsPlan, reporter(500).plan(logs))
        assertEquals(BatchPlan.AllLogsPlan, reporter(200, fail = true).plan(logs))
        // Both failing reporters are expected to add only FAIL metrics.
        assertEquals(setOf("FAIL"), metrics.map { it.first }.toSet())
    }
}
