/*
 * Hilt base for the landing web-view fragment. It builds one fragment component manager on demand
 * and wraps the fragment's context and inflater so lookups reach that component. Both attach
 * overloads run the same one-time step guarded by the injected flag. The step fetches and casts
 * the component without injecting anything into it. Reattaching to a different activity is
 * rejected.
 */
package com.dornedex.presentation.landing.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltLandingWebViewFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean getContextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltLandingWebViewFragment(int i) {
        super(i);
    }

    /**
     * Double-checked locking: the volatile field makes a published manager visible to every
     * thread, and the lock ensures only one manager is built even when calls race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * The wrapper is built once and kept, so later calls return the same wrapper even after the
     * base context changes.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The field stores what the flag check reports as "disabled"; getContext reads it in
            // that sense.
            this.getContextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the stored flag is false; otherwise
        // it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get a context wrapper tied to the fragment, not the
        // plain inflater context.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both attach overloads check this flag, so the component step runs once per instance,
        // whichever overload gets here first.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the component and fragment types are checked.
        LandingWebViewComponent injector = (LandingWebViewComponent) generatedComponent();
        LandingWebViewFragment fragment = (LandingWebViewFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Only a wrapper made earlier can disagree; on the first attach the wrapper is null and
        // the check passes.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        // Throws IllegalStateException when the fragment is attached again to a different
        // activity.
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the component and fragment types are checked.
        LandingWebViewComponent injector = (LandingWebViewComponent) generatedComponent();
        LandingWebViewFragment fragment = (LandingWebViewFragment) this;
    }
}
