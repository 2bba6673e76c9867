/*
 * Fragment base that sends getContext, inflater creation and the default ViewModel factory through
 * a lazily created FragmentComponentManager. On attach, the superclass runs first, then
 * initContextWrapper wraps the host context once, then injectIfNecessary looks up the component
 * once. onAttach(Activity) additionally refuses a reattach to a different activity than the one
 * behind the cached wrapper.
 */
package com.dornedex.presentation.profile.bonuses;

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

public abstract class BonusesFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    public android.content.ContextWrapper contextWrapper;

    public boolean flagEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public BonusesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check makes repeat calls cheap. The locked recheck means only one
        // FragmentComponentManager is ever assigned per instance.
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
        // Null is returned only when both the base context is missing and flagEnabled is false.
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
        // The wrapper is read before initContextWrapper, so a first attach sees null and passes. A
        // later attach with another activity fails checkState.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is cloned around a wrapped copy of its own context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only when the first wrapper is made, so its value is fixed from then on.
            flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!injected) {
            // Setting the flag before the casts makes every later onAttach a no-op here. A type
            // mismatch in either cast throws ClassCastException.
            injected = true;
            // Only type checks remain; the entry point injects no members.
            BonusesEntryPoint entryPoint = (BonusesEntryPoint) generatedComponent();
            BonusesFragment fragment = (BonusesFragment) this;
        }
    }

}
