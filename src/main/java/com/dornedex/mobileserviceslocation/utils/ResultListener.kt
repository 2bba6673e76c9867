package com.dornedex.mobileserviceslocation.utils

/**
 * Receives the result of a location task, whichever service ran it.
 */
fun interface ResultListener<T> {
    fun invoke(result: T)
}
