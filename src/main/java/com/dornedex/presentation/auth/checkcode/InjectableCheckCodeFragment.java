/*
 * Base fragment for the check-code screen that wires Hilt into the fragment lifecycle. It wraps
 * the host context in a component-aware ContextWrapper, injects the fragment once through
 * CheckCodeFragmentInjector when it attaches, and creates view models through Hilt's factory.
 * initContextIfNeeded must run before getContext can return the wrapper, and both onAttach
 * overloads call it before injecting. The component manager is created lazily under a lock and
 * reused by every later call.
 */
package com.dornedex.presentation.auth.checkcode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableCheckCodeFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the host context. It is built once in initContextIfNeeded, returned by
     * getContext and compared against the activity in onAttach(Activity).
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is built. When true, getContext keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableCheckCodeFragment(int i) {
        super(i);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so only one FragmentComponentManager is
        // ever created for this fragment.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // super.getContext() is null while the fragment is detached. Unless the fix is disabled,
        // this returns null instead of the earlier wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextIfNeeded();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory, so Hilt view models receive their dependencies
        // and all other view models fall back to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextIfNeeded() {
        // The wrapper is built only once, so a later attach keeps the first wrapper.
        // onAttach(Activity) checks that it still fits the activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the same host context at the moment the wrapper is created.
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(final Context context) {
        // super.onAttach runs first so the host context is set before initContextIfNeeded reads
        // it.
        super.onAttach(context);
        initContextIfNeeded();
        // Both onAttach overloads can run for one attach, and this flag keeps injection to a
        // single time per instance.
        if (!this.injected) {
            this.injected = true;
            ((CheckCodeFragmentInjector) generatedComponent()).injectFragment((CheckCodeFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated by this fragment
        // resolve against the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager$ContextWrapper = this.contextWrapper;
        // Throws the given message if an earlier wrapper belongs to a different activity, because
        // the wrapper and component are built once per instance and cannot follow a new host.
        dagger.hilt.internal.Preconditions.checkState(viewComponentManager$ContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(viewComponentManager$ContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((CheckCodeFragmentInjector) generatedComponent()).injectFragment((CheckCodeFragment) this);
        }
    }
}
