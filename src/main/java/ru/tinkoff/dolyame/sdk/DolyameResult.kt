/*
 * Outcome of the Dolyame payment flow: success, dismissal, or failure with an optional cause.
 */
package ru.tinkoff.dolyame.sdk

sealed interface DolyameResult {

    object Success : DolyameResult

    object Dismiss : DolyameResult

    data class Failure(val exception: Throwable? = null) : DolyameResult

}
