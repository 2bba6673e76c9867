/*
 * Hilt base for the sub-filter fragment. It lazily builds one component manager, wraps the host
 * context so that getContext and inflated layouts resolve through the fragment's component, and
 * wraps the default ViewModel factory. Both onAttach overloads create the context wrapper first
 * and then look up the component once per instance. The Activity overload also refuses to reattach
 * to a different activity.
 */
package com.dornedex.presentation.catalog.filters.subfilter;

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

public abstract class SubFilterFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the double-checked creation in generatedComponent; the manager field is
     * volatile, so a thread reading it outside the lock sees a fully built manager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public SubFilterFragmentBase(int i) {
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
        // With no host context the result is null, unless the get-context fix was reported
        // disabled when the wrapper was made; in that case the stored wrapper keeps being returned
        // after detach.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so ViewModels requested through this
        // fragment can be built with injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the Hilt component for this fragment.
            SubFilterFragmentComponent component = (SubFilterFragmentComponent) generatedComponent();
            SubFilterFragment subFilterFragment = (SubFilterFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a wrapper bound to this fragment, so views inflated from it
        // get that wrapper as their context instead of the bare host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Runs its body at most once per instance; later calls keep the first wrapper and flag,
        // even after the fragment detaches.
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException with this message if a wrapper already exists whose
        // activity is not the one now attaching, as happens when a retained fragment moves to a
        // new host.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Either overload may run first, and the flag keeps the component lookup to one per
        // instance.
        if (!this.injected) {
            this.injected = true;
            // Resolves the Hilt component for this fragment.
            SubFilterFragmentComponent component = (SubFilterFragmentComponent) generatedComponent();
            SubFilterFragment subFilterFragment = (SubFilterFragment) this;
            component.getClass();
        }
    }
}
