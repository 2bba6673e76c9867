/*
 * Gives RestorePasswordFragment its Hilt plumbing: a FragmentComponentManager built on first use,
 * one context wrapper returned by getContext, an inflater cloned onto a fragment-wrapped context,
 * and a view model factory layered on the superclass one. Attaching creates the wrapper, then a
 * one-time step casts the generated component to RestorePasswordEntryPoint and this object to
 * RestorePasswordFragment. Both onAttach overloads share the wrapper and the injected flag.
 */
package com.dornedex.presentation.auth.restore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class of {@link RestorePasswordFragment}: wraps the fragment context and performs the one-time injection
 * step on attach.
 */
public abstract class RestorePasswordHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once and not cleared in this class, so it remembers the first host;
     * onAttach(Activity) compares new activities against it.
     */
    public android.content.ContextWrapper hiltContextWrapper;
    /**
     * Filled in together with the wrapper from Hilt's fragment-context flag; while false,
     * getContext yields null whenever the superclass context is null.
     */
    public boolean fragmentContextEnabled;

    /**
     * Volatile makes the manager published inside the lock visible to the unlocked check in generatedComponent().
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RestorePasswordHiltFragment(int id) {
        super(id);
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check under the lock keeps two racing threads from both
                // constructing a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach, superclass context null and flag false gives null with no
        // wrapper built; after detach, the saved wrapper is returned only if the flag is true.
        if (super.getContext() == null && !fragmentContextEnabled) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate of Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Marked done before the casts, so a ClassCastException is not repeated on a later attach.
        if (!injected) {
            injected = true;
            ((RestorePasswordEntryPoint) generatedComponent()).getClass();
            ((RestorePasswordFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated by this fragment get the fragment-wrapped context rather than the plain
        // one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            // Calls super.getContext() since the overridden getContext() calls back into this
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
        // Passes on first attach when no wrapper exists; afterwards the wrapper's activity must be
        // the identical instance.
        boolean b = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RestorePasswordEntryPoint) generatedComponent()).getClass();
            ((RestorePasswordFragment) this).getClass();
        }
    }
}
