package com.dornedex.data.model.base

/**
 * A load as the profile's address screens show it: not started, running, done with data, or
 * failed. Written from its callers; the first commit has no such class.
 */
sealed class LoadState<out T> {
    object NotLoaded : LoadState<Nothing>()
    object Loading : LoadState<Nothing>()
    class Success<out T>(val data: T) : LoadState<T>()
    class Error(val error: ErrorInfo?) : LoadState<Nothing>()

    companion object {
        fun <T> loading(): LoadState<T> = Loading
    }
}
