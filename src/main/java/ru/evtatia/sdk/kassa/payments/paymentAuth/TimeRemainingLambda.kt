/*
 * Converts a time value to the time elapsed since startTime, never below zero.
 */
package ru.evtatia.sdk.kassa.payments.paymentAuth

internal class TimeRemainingLambda(
    private val startTime: Long
) : Function1<Number, Long> {
    override fun invoke(it: Number): Long {
        // toLong truncates fractional input first. With startTime 1000, 1500.7 gives 500 and 900
        // gives 0.
        val elapsed = it.toLong() - startTime
        // never report a negative duration
        return if (elapsed < 0L) 0L else elapsed
    }
}
