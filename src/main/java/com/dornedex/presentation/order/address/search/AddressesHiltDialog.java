/*
 * Attaches AddressesDialogFragment to Hilt. A lazily created FragmentComponentManager provides the
 * component, and a single context wrapper, made on first attach, is used by getContext and
 * inflation. View models are created through Hilt's factory. Injection runs once per instance,
 * guarded by a flag that both onAttach overloads share, and casts this to AddressesDialogFragment,
 * which subclasses must be.
 */
package com.dornedex.presentation.order.address.search;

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

public abstract class AddressesHiltDialog extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperInjected;
    /**
     * Volatile so that the manager assigned under the lock is seen complete by threads reading it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public AddressesHiltDialog(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, and the re-check inside it prevents a
        // second manager from being created.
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
        // Returns null while detached unless the fix flag was on when the wrapper was built. In
        // that case the retained wrapper comes back.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View-model creation goes to Hilt's factory, which falls back to the superclass default
        // factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // The base context must be set by super before ensureContextWrapper reads it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection; the generated injector has no members to inject, only the casts remain
            AddressesEntryPoint entryPoint = (AddressesEntryPoint) generatedComponent();
            AddressesDialogFragment fragment = (AddressesDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are captured together on the first call and kept for the
        // fragment's lifetime.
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
        if (!(context == null || FragmentComponentManager.findActivity(context) == activity)) {
            z = false;
        }
        // Fails when an existing wrapper belongs to a different activity than the one now
        // attaching. A first attach, or a reattach to the same activity, passes.
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection; the generated injector has no members to inject, only the casts remain
            AddressesEntryPoint entryPoint = (AddressesEntryPoint) generatedComponent();
            AddressesDialogFragment fragment = (AddressesDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
