/*
 * Base for ProfileDeletingFragment that connects it to Hilt. It builds a FragmentComponentManager
 * on demand, replaces the host context with a Hilt context wrapper, and supplies Hilt's view model
 * factory. Either onAttach overload creates the wrapper and runs the one-time injection block;
 * afterward getContext and onGetLayoutInflater hand out wrapped contexts. The wrapper, manager and
 * injectionDone flag are per-instance state set during attach, so the instance must stay with one
 * host activity.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltProfileDeletingFragment
extends BaseFragment
implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    /**
     * When Hilt's flag is set, getContext keeps returning the wrapper even after the host context
     * becomes null.
     */
    public boolean disableContext;
    /**
     * Volatile so that a manager created under the lock in generatedComponent is fully visible to
     * threads that read it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the injection block runs at most once per instance.
     */
    public boolean injectionDone = false;

    public HiltProfileDeletingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while no manager exists, and the inner
        // check stops two racing threads from each building one.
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
        // Without a host context this returns null, as a plain fragment would, unless the flag
        // turns that check off.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's fragment factory wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // Rejects reattaching this instance to an activity other than the one its existing wrapper
        // was built from.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // nothing is injected here; only the type casts remain
            ProfileDeletingComponent component = (ProfileDeletingComponent) this.generatedComponent();
            ProfileDeletingFragment fragment = (ProfileDeletingFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // nothing is injected here; only the type casts remain
            ProfileDeletingComponent component = (ProfileDeletingComponent) this.generatedComponent();
            ProfileDeletingFragment fragment = (ProfileDeletingFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapped for the fragment instead of the
        // inflater's original one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
