/*
 * Base class for FaqDetailFragment that attaches a Hilt context wrapper and component to the
 * fragment, then injects the fragment's members through FaqDetailInjector. On the first attach,
 * initComponentContext builds the wrapper. generatedComponent lazily creates the
 * FragmentComponentManager under componentLock, and its component is cast to FaqDetailInjector and
 * given the fragment. getContext exposes the wrapper, the inflater is cloned into a Hilt wrapper,
 * and the default ViewModel factory is Hilt's fragment factory. Injection needs this instance to
 * be a FaqDetailFragment.
 */
package com.dornedex.presentation.profile.faq.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class FaqDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by initComponentContext and reused by getContext and the activity check.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Captured only at the first initComponentContext; it decides whether getContext may answer
     * while detached.
     */
    public boolean disableGetContext;
    /**
     * Volatile for the double-checked creation in generatedComponent().
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection and never cleared, so members are injected at most once per instance,
     * even across re-attach.
     */
    public boolean injected = false;

    public FaqDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * The cloned inflater gives inflated views a Hilt wrapper bound to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Later calls return at once; only the first attached context shapes the wrapper and the
        // flag.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null here unless the flag is set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    /**
     * Hilt's fragment factory builds default view models, with the superclass factory as its base.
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
            // The cast of the component to FaqDetailInjector and of this to FaqDetailFragment must
            // both hold, or the injection line throws.
            this.injected = true;
            ((FaqDetailInjector) generatedComponent()).injectFragment((FaqDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        // A second attach to a different activity than the one in the wrapper makes sameContext
        // false, and the precondition then throws.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FaqDetailInjector) generatedComponent()).injectFragment((FaqDetailFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The double-checked lock creates one manager even under concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
