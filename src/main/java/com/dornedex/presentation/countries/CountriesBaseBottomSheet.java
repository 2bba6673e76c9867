/*
 * Base class that plugs CountriesDialogFragment into Hilt. It makes one FragmentComponentManager
 * on demand, routes getContext and the layout inflater through that manager's context wrapper, and
 * installs Hilt's ViewModel factory. Each onAttach overload initialises the wrapper and then
 * injects once, using injected as the guard. The Activity overload first asserts that a repeat
 * attach is to the same activity the wrapper was built from.
 */
package com.dornedex.presentation.countries;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class CountriesBaseBottomSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created only while null by initContextWrapper, then reused by getContext and the re-attach
     * check.
     */
    public android.content.ContextWrapper contextWrapper;

    // When set, getContext() keeps returning the wrapper even without a host context.
    public boolean contextFixDisabled;

    /**
     * volatile, so a thread that skips the lock in generatedComponent() still sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Serialises only the one-time construction of componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Set true ahead of the component lookup, which limits injection to the first onAttach of
     * either kind.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: threads that find the manager built never take the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The flag stays false until initContextWrapper runs, so a detached fragment without a
        // wrapper reports null.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Skipped on a first attach, where the wrapper is still null.
        if (wrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CountriesDialogEntryPoint entryPoint = (CountriesDialogEntryPoint) generatedComponent();
            // Throws ClassCastException unless the instance is a CountriesDialogFragment.
            CountriesDialogFragment fragment = (CountriesDialogFragment) this;
            // getClass() throws NullPointerException if generatedComponent() returned null.
            entryPoint.getClass();
        }
    }

    public CountriesBaseBottomSheet(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // No same-activity assertion runs on this path.
        if (!this.injected) {
            this.injected = true;
            CountriesDialogEntryPoint entryPoint = (CountriesDialogEntryPoint) generatedComponent();
            CountriesDialogFragment fragment = (CountriesDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned, not changed, so inflated views get the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The flag is read from the same host context as the wrapper and then stays as it is.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
