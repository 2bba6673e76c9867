/*
 * Connects SavedAddressesBottomFragment to Hilt. The component comes from a
 * FragmentComponentManager created on first use. A wrapper around the host context, made on first
 * attach, is returned by getContext and used for inflation. View models are created through Hilt's
 * factory. Both onAttach overloads consult one injected flag, so injection runs once. It casts
 * this to SavedAddressesBottomFragment, so subclasses must be that class.
 */
package com.dornedex.presentation.order.address.saved;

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

public abstract class SavedAddressesHiltBottomSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperInjected;
    /**
     * Volatile so that the manager created inside the lock is fully visible to threads that read
     * it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public SavedAddressesHiltBottomSheet(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on every call. The second, made while holding
        // componentLock, keeps two threads from both creating a manager.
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
        // When the base fragment has no context, null comes back unless the fix flag was on when
        // the wrapper was built. In that case the old wrapper is returned.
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
        // super.onAttach sets the base context first, which ensureContextWrapper needs in order to
        // build the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection; the generated injector has no members to inject, only the casts remain
            SavedAddressesEntryPoint entryPoint = (SavedAddressesEntryPoint) generatedComponent();
            SavedAddressesBottomFragment fragment = (SavedAddressesBottomFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning swaps in a context wrapped around this fragment, so inflated views see the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // Runs its body only once: the wrapper and the fix flag are captured together and never
        // replaced afterwards.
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
        // Example: the first attach finds no wrapper and passes. Reattaching to the same activity
        // passes, while a different activity sets z to false and checkState fails.
        if (!(context == null || FragmentComponentManager.findActivity(context) == activity)) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Hilt injection; the generated injector has no members to inject, only the casts remain
            SavedAddressesEntryPoint entryPoint = (SavedAddressesEntryPoint) generatedComponent();
            SavedAddressesBottomFragment fragment = (SavedAddressesBottomFragment) this;
            entryPoint.getClass();
        }
    }
}
