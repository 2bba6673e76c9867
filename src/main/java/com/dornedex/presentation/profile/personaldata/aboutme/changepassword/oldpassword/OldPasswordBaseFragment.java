/*
 * Hilt plumbing for the old password fragment: a lazily created fragment component, a context
 * wrapper returned by getContext, a layout inflater cloned into a wrapper that carries this
 * fragment, and Hilt's view model factory placed in front of the inherited one. Both attach
 * overloads call the base first, then build the wrapper once, then run a guarded one-time step
 * that casts the component to OldPasswordInjector. That interface declares nothing, so the step
 * sets no fields; it only requires the component to implement it and this instance to be an
 * OldPasswordFragment.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OldPasswordBaseFragment extends BaseFragment implements GeneratedComponentManager
{
    /**
     * Wraps the base context together with this fragment; after the first attach it is the only
     * context getContext hands out.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public OldPasswordBaseFragment(final int n) {
        super(n);
        this.componentLock = new Object();
        this.injected = false;
    }
    
    @Override
    public final Object generatedComponent() {
        // Checked twice, before and inside the lock, so concurrent first calls create one manager
        // and later calls take no lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // With no base context, returns null unless contextFlag is set; contextFlag is only
        // written with the wrapper, so that branch returns the cached wrapper.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares nothing to inject.
            final OldPasswordInjector injector = (OldPasswordInjector)this.generatedComponent();
            final OldPasswordFragment fragment = (OldPasswordFragment)this;
            injector.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((Context)dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read at the same moment the wrapper is built, so it reflects the context present on
            // first attach.
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final android.content.ContextWrapper contextWrapper = this.contextWrapper;
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The entry point declares nothing to inject.
            final OldPasswordInjector injector = (OldPasswordInjector)this.generatedComponent();
            final OldPasswordFragment fragment = (OldPasswordFragment)this;
            injector.getClass();
        }
    }
}
