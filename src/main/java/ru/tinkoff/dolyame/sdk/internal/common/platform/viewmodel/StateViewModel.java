/*
 * Abstract view model exposing one MutableStateFlow of T that starts as null, so collectors must
 * expect null first.
 */
package ru.tinkoff.dolyame.sdk.internal.common.platform.viewmodel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 *
 * Обёртка для VM
 *
 * */
public abstract class StateViewModel<T> extends BaseViewModel2 {
	public final MutableStateFlow<T> state = StateFlowKt.MutableStateFlow(null);
}
