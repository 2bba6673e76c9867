/*
 * Sets up Hilt for a fragment base class: it wraps the fragment's context, supplies a Hilt view
 * model factory and looks up the fragment's component on attach. ensureContextWrapper builds the
 * wrapper lazily from the superclass context, and getContext and both onAttach overloads go
 * through it. generatedComponent creates one FragmentComponentManager under a lock and asks it for
 * the component, which onAttach casts to AllProductsComponent. The injected flag lets that lookup
 * run at most once per instance, although both onAttach overloads reach it.
 */
package com.dornedex.presentation.stories.all;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;

public abstract class AllProductsBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built on first need and never cleared by this class, so later attaches reuse the first
     * wrapper.
     */
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AllProductsBaseFragment(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first built, and getContext uses it to
            // decide whether a missing base context still yields the wrapper.
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock keeps two threads from each creating one.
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
        // Returns null only when there is no base context and the flag is false. Before the first
        // ensureContextWrapper call the flag is still false, so an unattached fragment gets null
        // here.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in as the delegate for Hilt's factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater's own context instead of reusing
        // contextWrapper, and the cloned inflater carries it to views inflated for this fragment.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the injected check, so a repeat attach still builds the wrapper if it is
        // missing.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Set before the lookup, so if a cast below throws, later attaches skip the lookup instead
        // of retrying it.
        this.injected = true;
        // Nothing to inject; the component is only checked for null.
        AllProductsComponent component = (AllProductsComponent) generatedComponent();
        // Throws ClassCastException unless the concrete instance is an AllProductsFragment.
        AllProductsFragment fragment = (AllProductsFragment) this;
        component.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True when no wrapper exists yet or the wrapper's activity is the one being attached.
        // Attaching again to a different activity makes checkState fail with the message below.
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; the component is only checked for null.
        AllProductsComponent component = (AllProductsComponent) generatedComponent();
        AllProductsFragment fragment = (AllProductsFragment) this;
        component.getClass();
    }
}
