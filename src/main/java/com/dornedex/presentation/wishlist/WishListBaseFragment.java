/*
 * Sets up Hilt for a fragment base class: it wraps the context, supplies a Hilt view model factory
 * and looks up the component on attach. ensureContextWrapper lazily builds the wrapper from the
 * superclass context for getContext and both onAttach overloads. generatedComponent creates a
 * single FragmentComponentManager under a lock and returns its component, which onAttach casts to
 * WishListComponent. The injected flag means only the first attach performs that lookup.
 */
package com.dornedex.presentation.wishlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;

public abstract class WishListBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Kept once built, since ensureContextWrapper only fills it while it is null.
     */
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public WishListBaseFragment(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured with the wrapper and never refreshed. getContext reads it when no base
            // context is present.
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null. The inner check stops a second
        // thread that waited on the lock from replacing the first manager.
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
        // Yields null only with no base context and the flag still false, which is always the case
        // before ensureContextWrapper has run.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory, passed as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Every call wraps the inflater's own context anew rather than reusing contextWrapper, and
        // the cloned inflater uses that wrapper for inflated views.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Placed before the injected check, so even a later attach builds the wrapper if it is
        // absent.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Marked before the lookup, so a lookup that throws is never attempted again.
        this.injected = true;
        // Nothing to inject; the component is only checked for null.
        WishListComponent component = (WishListComponent) generatedComponent();
        // Throws ClassCastException unless this instance is a WishListFragment.
        WishListFragment fragment = (WishListFragment) this;
        component.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds when no wrapper exists yet or the wrapper belongs to the activity being attached.
        // Otherwise checkState fails with the message given.
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; the component is only checked for null.
        WishListComponent component = (WishListComponent) generatedComponent();
        WishListFragment fragment = (WishListFragment) this;
        component.getClass();
    }
}
