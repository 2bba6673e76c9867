/*
 * Base for SelectUserSizeBottomFragment that connects a bottom sheet dialog fragment to Hilt. It
 * lazily creates a FragmentComponentManager, swaps the host context for a Hilt context wrapper,
 * and provides Hilt's view model factory. Attaching through either onAttach overload builds the
 * wrapper and runs the injection block once; later getContext and onGetLayoutInflater calls return
 * wrapped contexts. The wrapper, manager and injectionDone flag are per-instance state, so one
 * instance may only ever belong to one activity.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.selectsize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSelectUserSizeFragment
extends BaseBottomSheetDialogFragment
implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read from Hilt's flag when the wrapper is built; if true, getContext returns the wrapper
     * even while detached.
     */
    public boolean disableContext;
    /**
     * Volatile so the double-checked creation in generatedComponent safely publishes the finished
     * manager to unlocked readers.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the cast block never repeats for this
     * instance.
     */
    public boolean injectionDone = false;

    public HiltSelectUserSizeFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips locking once the manager exists; the check inside the lock
        // prevents two concurrent first calls from creating two managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
            return this.componentManager.generatedComponent();
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.disableContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless Hilt's flag disables that behavior, in which case the
        // stored wrapper is used.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default factory passed here as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Throws with the given message if this instance already has a wrapper tied to a different
        // activity.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // nothing is injected here; only the type casts remain
            SelectUserSizeComponent component = (SelectUserSizeComponent) this.generatedComponent();
            SelectUserSizeBottomFragment fragment = (SelectUserSizeBottomFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // nothing is injected here; only the type casts remain
            SelectUserSizeComponent component = (SelectUserSizeComponent) this.generatedComponent();
            SelectUserSizeBottomFragment fragment = (SelectUserSizeBottomFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a fragment-level Hilt wrapper, so inflated views see it rather
        // than the inflater's own context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
