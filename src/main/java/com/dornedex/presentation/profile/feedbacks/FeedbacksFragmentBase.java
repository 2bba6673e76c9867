/*
 * Base class for FeedbacksFragment that keeps a Hilt context wrapper and component manager per
 * fragment instance. The first onAttach runs initComponentContext to build the wrapper.
 * generatedComponent creates the manager once, under componentLock, and the component it returns
 * is cast to FeedbacksComponent with nothing injected. getContext returns the wrapper, the
 * inflater is cloned into its own Hilt wrapper, and view models come from Hilt's fragment factory.
 * onAttach(Activity) rejects reattaching one instance to a different activity.
 */
package com.dornedex.presentation.profile.feedbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class FeedbacksFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null before the first attach; afterwards it is the context handed out by getContext.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Taken from the first attached context only, and controls whether getContext ignores a null
     * superclass context.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked check in generatedComponent() is safe across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads and never reset, so the component lookup happens once per
     * instance.
     */
    public boolean injected = false;

    public FeedbacksFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Inflated views get a Hilt wrapper around the superclass inflater rather than the bare host
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // The null test makes repeated calls harmless and pins both fields to the first context.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Reports detachment as null unless the flag is set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    /**
     * Hilt's fragment factory creates view models, falling back on the superclass factory it is
     * given.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is still resolved and checked.
            FeedbacksComponent component = (FeedbacksComponent) generatedComponent();
            // The self-cast throws if a class other than FeedbacksFragment extends this base.
            FeedbacksFragment fragment = (FeedbacksFragment) this;
            // Nothing to inject. The cast still requires generatedComponent() to return a FeedbacksComponent.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        // Example: first attach to activity A stores a wrapper for A; attaching the same instance
        // to activity B leaves sameContext false, and the precondition throws.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is still resolved and checked.
            FeedbacksComponent component = (FeedbacksComponent) generatedComponent();
            FeedbacksFragment fragment = (FeedbacksFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids locking once the manager exists, and the locked re-check
        // prevents a second manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // All calls share the manager created above.
        return this.componentManager.generatedComponent();
    }
}
