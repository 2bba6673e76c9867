/*
 * Checks how LogEventMapper turns error and success events into log events and how
 * DelegatingLogger routes them. Two LogSink lambdas record level, tag, message and params into the
 * regular and onDemand lists, placed behind RegularLoggerFilter and DemandLoggerFilter. The tests
 * expect errors at level 5 and the opened event at level 3, all of them in the regular list. The
 * on-demand list is expected to stay empty, and a cancellation is expected to log nothing.
 */
package ru.tinkoff.dolyame.sdk.internal.core.logger

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.tinkoff.core.components.log.internal.LogSink
import ru.tinkoff.dolyame.sdk.internal.core.logger.events.OpenedEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.DelegatingLogger
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.LogEventMapper
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.OtherExceptionEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.OtherNetworkEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.logger.TcbEvent
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.DemandLoggerFilter
import ru.tinkoff.dolyame.sdk.internal.core.logger.sage.RegularLoggerFilter
import ru.tinkoff.dolyame.sdk.internal.model.exception.TcbException
import java.util.concurrent.CancellationException

class DolyameLoggingTest {

    private class Entry(val level: Int, val tag: String, val message: String, val params: Map<String, Any>?)

    private val regular = mutableListOf<Entry>()
    private val onDemand = mutableListOf<Entry>()
    /**
     * The sink's second argument is ignored, and entries are appended in call order, so index 0
     * and index 1 match the first and second log calls.
     */
    private fun sink(into: MutableList<Entry>) = LogSink { level, _, tag, message, params -> into += Entry(level, tag, message, params) }

    private val logger = DelegatingLogger(sink(regular), RegularLoggerFilter(), sink(onDemand), DemandLoggerFilter())
    private val mapper = LogEventMapper()

    @Test
    fun errorsAreMappedAndLoggedAtErrorLevelWithTheirParams() {
        val error = TcbException(409, "corr-1", "bid exists", "Conflict")
        logger.log(mapper.toEvent(TcbEvent("Bad body", "create", error)))
        logger.log(mapper.toEvent(OtherNetworkEvent("https://pay.example/userinfo", "{}", 500, null)))

        val tcb = regular[0]
        assertEquals(5, tcb.level)
        assertEquals("tcb", tcb.tag)
        // The message joins the event's first two arguments with a comment: "Bad body" and
        // "create" give "Bad body, create". The exception adds errorCode "409", correlationId
        // "corr-1" and details "bid exists"; its "Conflict" appears nowhere.
        assertEquals("Bad body, create", tcb.message)
        assertEquals(mapOf("action" to "parsing", "errorCode" to "409", "method" to "create",
            "correlationId" to "corr-1", "details" to "bid exists"), tcb.params)
        assertEquals(mapOf("errorCode" to "500", "response" to "{}", "correlationId" to ""), regular[1].params)
        assertTrue(onDemand.isEmpty())
    }

    @Test
    fun successEventsLogAtInfoAndCancellationIsDropped() {
        logger.log(OpenedEvent.instance)
        // The OtherExceptionEvent wraps a CancellationException, and the size check of 1 shows it
        // adds nothing after the opened event.
        logger.log(mapper.toEvent(OtherExceptionEvent("stopped", CancellationException())))

        assertEquals(1, regular.size)
        assertEquals(3, regular[0].level)
        assertEquals("SDK opened", regular[0].message)
        assertEquals(mapOf("action" to "open"), regular[0].params)
    }
}
