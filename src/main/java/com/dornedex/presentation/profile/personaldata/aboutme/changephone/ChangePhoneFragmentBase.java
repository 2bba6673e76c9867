/*
 * Hooks a BaseFragment subclass into Hilt. It creates its FragmentComponentManager on first use,
 * returns a Hilt context wrapper from getContext and from the inflater, and passes Hilt's view
 * model factory to the framework. Attachment builds the wrapper before inject. The casts in inject
 * require the instance to be a ChangePhoneFragment and the component to implement
 * ChangePhoneEntryPoint; no fields are injected.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone;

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

public abstract class ChangePhoneFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Null until generatedComponent first runs; after that, every call returns the component from
     * this same manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ChangePhoneFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public android.content.ContextWrapper contextWrapper;
    public boolean contextFixEnabled;

    @Override
    public final java.lang.Object generatedComponent() {
        // The component manager is created once, guarded by double-checked locking.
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
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the factory the base class would return, together with this fragment, to Hilt's
        // getFragmentFactory.
        return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach, and the check passes. Otherwise the
        // activity behind the existing wrapper must be the one now attaching, since
        // initContextWrapper below never replaces a wrapper once set.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get the Hilt wrapper as their context instead
        // of the bare base context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only while contextWrapper is null, so the flag and the wrapper come from
            // the same call.
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        // The flag turns true before the component is fetched, so repeat onAttach calls for one
        // attach skip the casts.
        if (!injected) {
            injected = true;
            // Nothing to inject; the casts only verify the component and fragment types.
            ChangePhoneEntryPoint entryPoint =
                    ((ChangePhoneEntryPoint) generatedComponent());
            ChangePhoneFragment fragment =
                    ((ChangePhoneFragment) this);
        }
    }
}
