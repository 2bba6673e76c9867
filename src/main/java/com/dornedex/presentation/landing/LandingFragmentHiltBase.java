/*
 * Hilt base for the landing screen fragment: on attach it wraps the host context, lazily builds a
 * single fragment component and injects the fragment through LandingFragmentInjector once.
 * getContext hands out the same wrapped context, and the layout inflater is cloned with it. The
 * default view model factory is wrapped for Hilt. componentManager returns the manager after
 * forcing its creation.
 */
package com.dornedex.presentation.landing;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class LandingFragmentHiltBase extends BaseFragment implements GeneratedComponentManagerHolder {
    public android.content.ContextWrapper contextWrapper;

    public boolean contextChecked;

    /**
     * Assigned only by generatedComponent, under componentLock, and only while it is still null.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Both onAttach overloads check and set this, so injection happens once even when one overload
     * calls the other.
     */
    public boolean injected = false;

    public LandingFragmentHiltBase(int contentLayoutId) {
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
    public final FragmentComponentManager componentManager() {
        // Called for its side effect of creating the manager, so the field is set before it is
        // returned.
        generatedComponent();
        return componentManager;
    }

    /**
     * This method may get called multiple times so we should make it idempotent.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context, unless ensureContext recorded the
        // fix as disabled; in that case the wrapper kept from attach is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = contextWrapper;
        // Fails if a previous attach built a wrapper for another activity, since that wrapper and
        // its component would point at the old host.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContext();
        if (! injected) {
            injected = true;
            ((LandingFragmentInjector) generatedComponent()).injectLandingFragment((LandingFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (! injected) {
            injected = true;
            ((LandingFragmentInjector) generatedComponent()).injectLandingFragment((LandingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating with this clone lets views in the fragment's layout look up the fragment's
        // component through their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
