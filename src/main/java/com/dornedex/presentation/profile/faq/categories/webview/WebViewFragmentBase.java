/*
 * Base class for WebViewFragment that binds one Hilt context wrapper and one component manager to
 * the fragment instance. The first attach runs initComponentContext, and generatedComponent
 * creates the manager on first use under componentLock. The returned component is cast to
 * WebViewComponent, and nothing further is injected. getContext returns the cached wrapper,
 * inflation uses a wrapper built around the superclass inflater, and the default ViewModel factory
 * is Hilt's fragment factory. A retained instance reattached to a different activity fails the
 * check in onAttach(Activity).
 */
package com.dornedex.presentation.profile.faq.categories.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class WebViewFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on first attach and reused afterwards; it is the context getContext exposes.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Fixed at the first initComponentContext call. If true, getContext may return the cached
     * wrapper even when the superclass context is null.
     */
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully created manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so the lookup in either onAttach overload runs at most once per fragment
     * instance.
     */
    public boolean injected = false;

    public WebViewFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Views inflated by this fragment receive a Hilt wrapper around the superclass inflater as
     * their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initComponentContext() {
        // Only the first call does work, so a later attach with another context leaves both fields
        // unchanged.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null means detached, unless the flag turns this check off.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    /**
     * The superclass factory is passed in as the fallback default for Hilt's fragment factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Guarding on injected keeps the component lookup to one run even if both attach overloads
        // run for the same attach.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is still resolved and checked.
            WebViewComponent component = (WebViewComponent) generatedComponent();
            // The self-cast fails if any class other than WebViewFragment extends this base.
            WebViewFragment fragment = (WebViewFragment) this;
            // Nothing to inject. The cast still requires generatedComponent() to return a WebViewComponent.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        // Example: wrapper built for activity A, then the same instance attached to activity B;
        // findActivity returns A, which is not B, so the precondition below throws. With no
        // wrapper yet the check always passes.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is still resolved and checked.
            WebViewComponent component = (WebViewComponent) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without the lock; the repeated check inside the lock keeps creation to a
        // single manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component is taken from the single manager built above.
        return this.componentManager.generatedComponent();
    }
}
