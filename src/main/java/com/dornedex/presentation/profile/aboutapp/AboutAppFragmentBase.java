/*
 * Fragment base that ties context, layout inflation and ViewModel creation to one
 * FragmentComponentManager. Attach runs in three steps: superclass onAttach, then a one-time
 * context wrap in initContextWrapper, then a one-time component lookup in injectIfNecessary.
 * getContext and onGetLayoutInflater reuse that wrapper path. generatedComponent builds the
 * manager lazily, and all callers share it.
 */
package com.dornedex.presentation.profile.aboutapp;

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
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AboutAppFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    public android.content.ContextWrapper contextWrapper;

    public boolean flagEnabled;
    /**
     * Created at most once, under componentLock, after a second null check. The volatile write
     * makes it visible to threads that return early without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public AboutAppFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The wrapper is returned whenever a base context exists or flagEnabled is true; only the
        // remaining case returns null.
        if (super.getContext() == null && !flagEnabled) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Comparing against the earlier wrapper's activity keeps a reattached fragment from mixing
        // two activities. A first attach has no wrapper and always passes.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context, not the fragment's, gives inflated views the
        // component-aware context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!injected) {
            // Marked first so the two onAttach overloads cannot both run the lookup. Wrong
            // component or subclass types throw ClassCastException from the casts.
            injected = true;
            // Only type checks remain; the entry point injects no members.
            AboutAppEntryPoint entryPoint = (AboutAppEntryPoint) generatedComponent();
            AboutAppFragment fragment = (AboutAppFragment) this;
        }
    }

}
