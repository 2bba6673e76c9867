/*
 * Replaces the state flow's value atomically by compare-and-set. When another update wins, the
 * reducer runs again on the fresh value, so it may run more than once.
 */
package com.dornedex.extensions

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.updateState(reduce: T.() -> T) {
    while (true) {
        val prevValue = value
        val nextValue = prevValue.reduce()
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}
