/*
 * Flow that forwards only the source values accepted by predicate; the source flow is collected
 * anew on each collect call.
 */
package com.dornedex.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Пропускает дальше только те значения [flow], для которых [predicate] вернул true.
 */
class WrappedFlow<T : Any>(
    private val flow: Flow<T>,
    private val predicate: (T) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) =
        flow.collect(
            object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    // Rejected values are dropped silently and collection of the source goes on.
                    if (predicate(value)) {
                        collector.emit(value)
                    }
                }
            }
        )

}
