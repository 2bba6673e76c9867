/*
 * Supplies the Hilt wiring for EnterEmailFragment: a lazily built FragmentComponentManager, a
 * context wrapper handed out by getContext and by the layout inflater, and a view model factory
 * built on the superclass one. Attaching builds the wrapper, then runs a one-time step that casts
 * the generated component to EnterEmailEntryPoint and this object to EnterEmailFragment. Both
 * onAttach overloads share the wrapper and the injected flag, so whichever runs first does that
 * work.
 */
package com.dornedex.presentation.auth.enteremail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base class of {@link EnterEmailFragment}: wraps the fragment context and performs the one-time injection step
 * on attach.
 */
public abstract class EnterEmailHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by ensureContextWrapper and never cleared here, so it stays tied to the first
     * attach; onAttach(Activity) compares against it to catch a different host.
     */
    public android.content.ContextWrapper hiltContextWrapper;
    public boolean fragmentContextEnabled;

    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public EnterEmailHiltFragment(int id) {
        super(id);
    }

    /**
     * Lazily creates the component manager (double-checked locking) and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Second check inside the lock: two threads that both saw null above still create
                // only one manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach the superclass context is null and this flag is still false, so
        // null comes back without building a wrapper; after a detach, the old wrapper is returned
        // only if the flag was set true.
        if (super.getContext() == null && !fragmentContextEnabled) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's fragment factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag is set before the casts, so a ClassCastException from either cast is not
        // retried on a later attach.
        if (!injected) {
            injected = true;
            ((EnterEmailEntryPoint) generatedComponent()).getClass();
            ((EnterEmailFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone receive a context wrapped for this fragment instead of
        // the inflater's plain context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (hiltContextWrapper == null) {
            // Reads super.getContext() rather than getContext(), because the override calls this
            // method and would recurse.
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
        // No wrapper yet means a first attach and passes; otherwise the wrapper's activity must be
        // this exact instance, compared by identity.
        boolean b = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity; // 避免多重启动引发的上下文问题
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EnterEmailEntryPoint) generatedComponent()).getClass();
            ((EnterEmailFragment) this).getClass();
        }
    }
}
