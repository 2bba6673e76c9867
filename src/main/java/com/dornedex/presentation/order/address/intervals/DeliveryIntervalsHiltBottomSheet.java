/*
 * Hooks DeliveryIntervalsBottomFragment into Hilt. A component manager is created lazily under a
 * lock. One context wrapper, built on first attach, serves getContext and the layout inflater.
 * View models are routed through Hilt's factory. A flag shared by both onAttach overloads limits
 * injection to one pass, and that pass casts this to DeliveryIntervalsBottomFragment, which any
 * subclass must be.
 */
package com.dornedex.presentation.order.address.intervals;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class DeliveryIntervalsHiltBottomSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperInjected;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public DeliveryIntervalsHiltBottomSheet(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: after the first call no lock is taken, and the re-check under
        // componentLock keeps racing threads to a single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only while detached with the fix flag off. Otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for view models, with the superclass default factory passed as
        // its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection; the generated injector has no members to inject, only the casts remain
            DeliveryIntervalsEntryPoint entryPoint = (DeliveryIntervalsEntryPoint) generatedComponent();
            DeliveryIntervalsBottomFragment fragment = (DeliveryIntervalsBottomFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a context wrapped around this fragment, so views inflated through it
        // can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, from the same base context the wrapper was built from, and
            // decides how getContext behaves after detach.
            this.contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Example: with no wrapper yet, z stays true. A wrapper built from activity A passes for
        // A, but attaching to activity B sets z to false and checkState fails.
        if (!(context == null || FragmentComponentManager.findActivity(context) == activity)) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection; the generated injector has no members to inject, only the casts remain
            DeliveryIntervalsEntryPoint entryPoint = (DeliveryIntervalsEntryPoint) generatedComponent();
            DeliveryIntervalsBottomFragment fragment = (DeliveryIntervalsBottomFragment) this;
            entryPoint.getClass();
        }
    }
}
