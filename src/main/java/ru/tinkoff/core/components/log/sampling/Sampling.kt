package ru.tinkoff.core.components.log.sampling

import kotlin.math.abs

/**
 * Decides once per session whether its logs are left out (sampled out).
 */
internal interface Sampling {
    fun shouldSample(): Boolean
}

/** Keeps every session. */
internal class DisabledSampling : Sampling {
    override fun shouldSample() = false
}

/** Keeps about [rate] sessions of 100, chosen by the session id. */
internal class RateSampling(private val rate: Int, private val sessionId: () -> String) : Sampling {
    override fun shouldSample() = abs(sessionId().hashCode() % 100) >= rate
}
