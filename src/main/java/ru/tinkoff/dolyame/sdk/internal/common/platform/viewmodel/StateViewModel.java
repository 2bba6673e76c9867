package ru.tinkoff.dolyame.sdk.internal.common.platform.viewmodel;

import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.h;

/**
 *
 * Обёртка для VM
 *
 * */
public abstract class StateViewModel extends BaseViewModel2 {
	/**
	 * Created once per view model; the final field keeps the same flow object for its whole life.
	 */
	public final StateFlowImpl state = h.a(null);
}
