/*
 * Supplies CatalogCategoriesFragment with its Hilt support: a component manager created lazily
 * under a lock, a single context wrapper served by getContext, an inflater cloned onto a
 * fragment-wrapped context, and a view model factory built on the superclass one. Each attach
 * builds the wrapper if needed, and a one-time step casts the generated component to
 * CatalogCategoriesEntryPoint and this object to CatalogCategoriesFragment. The two onAttach
 * overloads share the wrapper and injected flag.
 */
package com.dornedex.presentation.catalog.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class of {@link CatalogCategoriesFragment}: wraps the fragment context and performs the one-time injection
 * step on attach.
 */
public abstract class CatalogCategoriesHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set once and kept across detach and re-attach in this class, which is why onAttach(Activity)
     * verifies the host activity.
     */
    public android.content.ContextWrapper hiltContextWrapper;
    /**
     * Holds the value Hilt's fragment-context flag gave when the wrapper was built; it decides
     * whether getContext may return the wrapper after the superclass context is gone.
     */
    public boolean fragmentContextEnabled;

    /**
     * Volatile is required for the double-checked locking in generatedComponent(): the unlocked read must not see a
     * half-constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CatalogCategoriesHiltFragment(int id) {
        super(id);
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again while holding the lock so only one manager is created even if two
                // threads passed the first check.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: with no attach yet, a null superclass context and a false flag return null and
        // leave the wrapper unbuilt; after detach the old wrapper is returned only when the flag
        // is true.
        if (super.getContext() == null && !fragmentContextEnabled) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag flips before the casts, so a failed cast is not attempted again on a later
        // attach.
        if (!injected) {
            injected = true;
            ((CatalogCategoriesEntryPoint) generatedComponent()).getClass();
            ((CatalogCategoriesFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context wrapped for this fragment instead of the inflater's own
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            // super.getContext() avoids recursion, because the overridden getContext() calls this
            // method.
            Context context = super.getContext();
            hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            fragmentContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Checks that the fragment is not re-attached to a different activity, then performs the one-time injection step.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = hiltContextWrapper;
        // True on the first attach since no wrapper exists yet; after that the wrapper's activity
        // must be this same instance by identity.
        boolean b = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        // Throws when the fragment is attached to a different activity than the one its wrapper
        // was built from.
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((CatalogCategoriesEntryPoint) generatedComponent()).getClass();
            ((CatalogCategoriesFragment) this).getClass();
        }
    }

}
