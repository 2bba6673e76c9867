/*
 * Abstract fragment base that hands its layout id to Fragment, always reports the same back icon,
 * and answers getBackAction with a ProjectResetAction built around this fragment. Subclasses must
 * supply a Router.
 */
package ru.tinkoff.dolyame.sdk.internal.common.project;

import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Router;
import com.dornedex.R;

import kotlin.jvm.functions.Function0;

public abstract class BaseFragment2 extends Fragment implements BackNavigable, FlowController {

	public final int backIconRes;
	private final ProjectResetAction backAction;

	public BaseFragment2(int layoutId) {
		super(layoutId);
		backIconRes = R.drawable.dolyame_ic_back;
		// Built once per fragment, so every getBackAction call returns this same object.
		backAction = new ProjectResetAction(this);
	}

	@Override
	public Function0<kotlin.Unit> getBackAction() {
		return backAction;
	}

	@Override
	public int getBackIconRes() {
		return backIconRes;
	}

	public abstract Router getRouter();

}
