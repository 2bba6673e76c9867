/*
 * An optional value. None is a singleton that is equal only to itself and always hashes to 0,
 * while Some compares by value.
 */
package com.dornedex.utils

sealed class Option<out A> {

    object None : Option<Nothing>() {
        override fun hashCode(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            return other === this
        }

        override fun toString() = "None"
    }

    data class Some<out A>(val value: A) : Option<A>()

}
