/*
 * Base class for FaqCategoriesFragment that ties a Hilt context wrapper and component to each
 * fragment instance. On attach, initComponentContext builds the wrapper once. generatedComponent
 * then lazily creates the FragmentComponentManager under componentLock and returns the component,
 * which is cast to FaqCategoriesComponent. getContext hands out that wrapper, the layout inflater
 * is cloned into a wrapper of its own, and the default ViewModel factory goes through Hilt's
 * fragment factory. The injected flag limits the attach-time lookup to one run per instance.
 */
package com.dornedex.presentation.profile.faq.categories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class FaqCategoriesFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until the first initComponentContext call, then kept for the life of the instance.
     * getContext returns it, and onAttach(Activity) compares its activity with each new host.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Read only once, together with componentContext. When true, getContext skips its
     * detached-null check.
     */
    public boolean disableGetContext;
    /**
     * Volatile for the double-checked creation in generatedComponent(). componentLock guards the first assignment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup and never cleared, so a later attach of the same instance
     * skips the lookup, and a lookup that throws is not retried.
     */
    public boolean injected = false;

    public FaqCategoriesFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Clones the superclass inflater into a Hilt wrapper bound to this fragment, so views inflated
     * through it get that wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Idempotent: the wrapper and the flag come from the first attached context only.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag disables the check. Once past it, callers
        // get componentContext rather than the host context.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    /**
     * View models made with the default factory go through Hilt's fragment factory, which is
     * handed the superclass factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Both onAttach overloads share this flag, so the lookup happens once even if both run for
        // one attach.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is still resolved and checked.
            FaqCategoriesComponent component = (FaqCategoriesComponent) generatedComponent();
            // Throws ClassCastException if anything other than FaqCategoriesFragment extends this
            // base.
            FaqCategoriesFragment fragment = (FaqCategoriesFragment) this;
            // Nothing is injected. The cast still requires generatedComponent() to return a FaqCategoriesComponent.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        // Example: the first attach to activity A creates the wrapper. If the same instance is
        // later attached to activity B, findActivity yields A, sameContext becomes false and the
        // check below throws. A first attach has no wrapper yet, so it passes.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is still resolved and checked.
            FaqCategoriesComponent component = (FaqCategoriesComponent) generatedComponent();
            FaqCategoriesFragment fragment = (FaqCategoriesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read is the fast path. The second check inside the lock keeps two racing
        // threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call goes through the one manager created above.
        return this.componentManager.generatedComponent();
    }
}
