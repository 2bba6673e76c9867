package com.dornedex.presentation.order.payment.success;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Keeps a context wrapper, a flag and a component manager, each set at most once.
 */
public abstract class OrderInfoFragmentBase extends BaseFragment implements dagger.hilt.internal.b_2 {

	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	public boolean contextFixEnabled;
	/**
	 * volatile so a thread that skips the lock never sees a half-built manager.
	 */
	public volatile e componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public OrderInfoFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
	}

	/**
	 * Returns the generated component, creating the component manager once under a lock.
	 */
	@Override
	public final Object e() {
		// Double-checked: the lock is taken only until the manager exists.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new e(this);
				}
			}
		}
		return componentManager.e();
	}

	@Override
	public final Context getContext() {
		// contextFixEnabled stays false until the first wrapper exists, so a never-attached
		// fragment returns null.
		if (super.getContext() == null && !contextFixEnabled) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final S.c getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		// Both onAttach overloads may run for one attach; the flag keeps this block to one run.
		if (!injected) {
			injected = true;
			OrderInfoFragmentComponent fragmentComponent = ((OrderInfoFragmentComponent)e());
			OrderInfoFragment fm = (OrderInfoFragment) this;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(
				new ViewComponentManager$FragmentContextWrapper(inflater, this));
	}

	/**
	 * Creates the fragment context wrapper once and reads the context fix flag.
	 */
	public final void ensureContextWrapper() {
		// Built once; later attaches reuse this wrapper and flag.
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper =
					new ViewComponentManager$FragmentContextWrapper(context, this);
			contextFixEnabled = dagger.hilt.android.flags.a_2.a(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		// Read before ensureContextWrapper: a first attach has no wrapper and passes; a later one
		// passes only if e.b of the old wrapper is this activity.
		ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
		androidx.browser.customtabs.a_2.c(
				wrapper == null || e.b(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		ensureContextWrapper();
		if (!injected) {
			injected = true;
			OrderInfoFragmentComponent fragmentComponent = ((OrderInfoFragmentComponent)e());
			OrderInfoFragment fm = (OrderInfoFragment) this;
		}
	}
}
