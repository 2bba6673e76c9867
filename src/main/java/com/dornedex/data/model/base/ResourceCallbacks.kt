package com.dornedex.data.model.base

// Written from its callers (splash, orders list): run a block on a success's data or a failure's error.

inline fun <T> Resource<T>.onSuccess(block: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) block(data)
    return this
}

inline fun <T> Resource<T>.onFailure(block: (ErrorInfo) -> Unit): Resource<T> {
    if (this is Resource.Failure) block(error)
    return this
}
