/*
 * Provides FilterFragment with its Hilt setup: a lazily created FragmentComponentManager, one
 * context wrapper returned by getContext, an inflater cloned onto a fragment-wrapped context, and
 * a view model factory derived from the superclass one. Attaching builds the wrapper and then,
 * once per instance, casts the generated component to FilterEntryPoint and this object to
 * FilterFragment. Both onAttach overloads share the wrapper and the injected flag.
 */
package com.dornedex.presentation.catalog.filters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class of {@link FilterFragment}: wraps the fragment context and performs the one-time injection step on
 * attach.
 */
public abstract class FilterHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built a single time and not cleared here, so it stays tied to the first host;
     * onAttach(Activity) checks later hosts against it.
     */
    public android.content.ContextWrapper hiltContextWrapper;
    /**
     * Set with the wrapper from Hilt's fragment-context flag; when false, getContext returns null
     * whenever the superclass context is null.
     */
    public boolean fragmentContextEnabled;

    /**
     * Volatile lets generatedComponent() test this field outside the lock without seeing a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FilterHiltFragment(int id) {
        super(id);
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The inner check stops a second thread, which also saw null before taking the
                // lock, from building another manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach, a null superclass context with a false flag returns null and
        // builds nothing; after detach, the old wrapper is returned only if the flag is true.
        if (super.getContext() == null && !fragmentContextEnabled) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is given to Hilt's fragment factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Set before the casts, so a ClassCastException from either one is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            ((FilterEntryPoint) generatedComponent()).getClass();
            ((FilterFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the fragment-wrapped context instead of the
        // inflater's own.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            // Uses super.getContext() because getContext() calls this method and would loop back
            // here.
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
        // With no wrapper this is a first attach and passes; otherwise the wrapper's activity must
        // be the same instance, compared with ==.
        boolean b = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FilterEntryPoint) generatedComponent()).getClass();
            ((FilterFragment) this).getClass();
        }
    }
}
