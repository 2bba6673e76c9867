/*
 * Holds an atomicfu integer starting at 0, with atomic get and set.
 */
package com.dornedex.data.memory

import kotlinx.atomicfu.atomic

class TracedAtomicInt {
    private val value = atomic(0)

    fun get(): Int = value.value

    fun set(
        at: Int
    ) {
        value.value = at
    }
}
