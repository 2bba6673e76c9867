/*
 * Hooks DeliveryAddressFragment into Hilt. A lazily built FragmentComponentManager supplies the
 * component. A context wrapper is built on first attach, returned by getContext and used for
 * inflation. View models come from Hilt's factory. Both onAttach overloads share the injected
 * flag, so injection runs only once per instance. Injection casts this to DeliveryAddressFragment,
 * so any subclass must be that type.
 */
package com.dornedex.presentation.order.address.enter;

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

public abstract class DeliveryAddressHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public DeliveryAddressHiltFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The outer read skips the lock once the manager exists. The second read, under
        // componentLock, stops two threads from each creating a manager.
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
        // Returns null only when the base fragment has no context and the fix flag is off. With
        // the flag on, the kept wrapper is returned even after detach.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set before ensureContextWrapper builds
        // the wrapper from it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection; the generated injector has no members to inject, only the casts remain
            DeliveryAddressFragmentEntryPoint entryPoint = (DeliveryAddressFragmentEntryPoint) generatedComponent();
            DeliveryAddressFragment fragment = (DeliveryAddressFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the fix flag. Later calls reuse both,
        // even if the base context has changed.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Example: the first attach to activity A finds no wrapper and passes, and reattaching to
        // A also passes. Attaching to activity B finds A, sets z to false, and checkState fails
        // with the message below.
        if (!(context == null || FragmentComponentManager.findActivity(context) == activity)) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection; the generated injector has no members to inject, only the casts remain
            DeliveryAddressFragmentEntryPoint entryPoint = (DeliveryAddressFragmentEntryPoint) generatedComponent();
            DeliveryAddressFragment fragment = (DeliveryAddressFragment) this;
            entryPoint.getClass();
        }
    }
}
