/*
 * Gives a BaseFragment subclass Hilt support. A lazily created FragmentComponentManager supplies
 * the component, a Hilt context wrapper stands in for the fragment's context and inflater, and
 * Hilt's factory creates its view models. On attach the wrapper is built first. Then inject casts
 * this fragment to EnterCodeFragment and hands it to EnterCodeEntryPoint.injectEnterCodeFragment,
 * guarded by the injected flag so it runs only once. Its dependencies are therefore set during
 * onAttach, before later lifecycle callbacks use them.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code;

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

public abstract class EnterCodeFragmentBase extends BaseFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public EnterCodeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public android.content.ContextWrapper contextWrapper;
    public boolean contextFixEnabled;

    @Override
    public final java.lang.Object generatedComponent() {
        // The component manager is created once, guarded by double-checked locking.
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a manager.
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
        // Returns null only when the base context is null and the flag is false. With the flag
        // true, a fragment whose base context is gone still gets its cached wrapper.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach paths call inject, but the injected flag limits the work to the first
        // call.
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, when no wrapper exists. On a later attach, the wrapper's
        // activity must equal the one given, or the state check fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            // Marked before injecting, so a repeat onAttach does not inject the fields twice. If
            // injectEnterCodeFragment throws, the flag stays true and injection is not retried.
            injected = true;
            EnterCodeEntryPoint entryPoint =
                    ((EnterCodeEntryPoint) generatedComponent());
            EnterCodeFragment fragment = ((EnterCodeFragment) this);
            // The component fills EnterCodeFragment's dependencies through this single entry point
            // method.
            entryPoint.injectEnterCodeFragment(fragment);
        }
    }
}
