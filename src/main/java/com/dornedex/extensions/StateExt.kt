package com.dornedex.extensions

import com.dornedex.data.model.base.Resource
import com.dornedex.presentation.dialogs.inapp.delegate.Reducer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The value as a loaded resource. */
fun <T> T.wrap(): Resource<T> = Resource.Success(this)

/** Replaces the state with what the reducer makes of it. */
fun <S> MutableStateFlow<S>.reduceState(reducer: Reducer<S>) = update { reducer(it) }

/** Replaces the state with what the block makes of it. */
fun <S> MutableStateFlow<S>.reduce(block: S.() -> S) = update { it.block() }
