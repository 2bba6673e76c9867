/*
 * Hilt base for the warehouse filter fragment. It keeps one lazily created component manager and
 * hands out a context wrapper tied to the fragment from getContext and from the layout inflater.
 * It also routes default ViewModel creation through Hilt's fragment factory. Each onAttach
 * overload builds the wrapper before the component is looked up, and the lookup happens only once
 * per instance.
 */
package com.dornedex.presentation.catalog.filters.warehouse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class WarehouseFilterFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards creation of the component manager, and the volatile field lets the fast path skip the
     * lock once the manager exists.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public WarehouseFilterFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is gone and the get-context fix was not
        // found disabled; otherwise the wrapper is lazily created or reused.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by Hilt's fragment factory, so ViewModels requested here
        // can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the Hilt component for this fragment.
            WarehouseFilterFragmentComponent component = (WarehouseFilterFragmentComponent) generatedComponent();
            WarehouseFilterFragment warehouseFilterFragment = (WarehouseFilterFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the fragment-bound wrapper as their
        // context, not the host's.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Idempotent: the wrapper and the flag are computed from the host context on the first call
     * only, and kept afterwards.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Fails with IllegalStateException when an earlier wrapper points to a different activity
        // than the one being attached, for example after a retained fragment is reattached.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Shared with the Context overload, so only one of the two attach paths performs the
        // lookup.
        if (!this.injected) {
            this.injected = true;
            // Resolves the Hilt component for this fragment.
            WarehouseFilterFragmentComponent component = (WarehouseFilterFragmentComponent) generatedComponent();
            WarehouseFilterFragment warehouseFilterFragment = (WarehouseFilterFragment) this;
            component.getClass();
        }
    }
}
