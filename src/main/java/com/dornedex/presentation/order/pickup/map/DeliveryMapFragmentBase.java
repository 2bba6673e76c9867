/*
 * Hooks the delivery map fragment into Hilt with a single lazily created FragmentComponentManager
 * and a context wrapper made once around the host context. getContext and the cloned layout
 * inflater both use that wrapper, and default ViewModels come from Hilt's factory. Attaching
 * builds the wrapper and fetches the component only the first time.
 */
package com.dornedex.presentation.order.pickup.map;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DeliveryMapFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

	public android.content.ContextWrapper contextWrapper;
	public boolean contextFixEnabled;
	/**
	 * Volatile so a thread reading it outside the lock sees either null or a fully constructed
	 * manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();
	/**
	 * Set by the first attach and left set afterwards, so the component is looked up only once per
	 * instance.
	 */
	public boolean injected = false;

	/**
	 * Always uses the fragment_delivery_map layout, handing its resource id to BaseFragment.
	 */
	public DeliveryMapFragmentBase() {
		super(com.dornedex.R.layout.fragment_delivery_map);
	}

	/**
	 * Returns the generated component, creating the component manager once under a lock.
	 */
	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				// A second null test under the lock ensures concurrent first calls still produce
				// exactly one manager.
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Null comes back only when the host context is absent and the flag is false. A true flag
		// makes a detached fragment keep returning its earlier wrapper.
		if (super.getContext() == null && !contextFixEnabled) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		if (!injected) {
			injected = true;
			DeliveryMapFragmentComponent fragmentComponent = ((DeliveryMapFragmentComponent)generatedComponent());
			DeliveryMapFragment fm = (DeliveryMapFragment) this;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(
				dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	/**
	 * Creates the fragment context wrapper once and reads the context fix flag.
	 */
	public final void ensureContextWrapper() {
		if (contextWrapper == null) {
			Context context = super.getContext();
			contextWrapper =
					dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
			// Captured once with the wrapper, so the flag's value from the first attach governs
			// every later getContext call.
			contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		android.content.ContextWrapper wrapper = contextWrapper;
		// This compares any wrapper kept from a previous attach with the incoming activity before
		// a new one can be made. As the wrapper is never reset, reattaching elsewhere fails with
		// this message.
		dagger.hilt.internal.Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		ensureContextWrapper();
		if (!injected) {
			injected = true;
			DeliveryMapFragmentComponent fragmentComponent = ((DeliveryMapFragmentComponent)generatedComponent());
			DeliveryMapFragment fm = (DeliveryMapFragment) this;
		}
	}
}
