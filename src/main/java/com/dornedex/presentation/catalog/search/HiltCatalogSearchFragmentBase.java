/*
 * Hilt base for the catalog search fragment. It creates the fragment's component on demand and
 * hands out a Hilt context wrapper from getContext and from the layout inflater. Its first-attach
 * step runs once, guarded by the injected flag. Both onAttach overloads build the wrapper before
 * anything reads it. The Activity overload also requires that any repeat attach comes from the
 * activity the wrapper already belongs to.
 */
package com.dornedex.presentation.catalog.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltCatalogSearchFragmentBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean wrapContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // No context is reported only when the base context is null and wrapContext is false;
        // otherwise the wrapper is made if needed and returned.
        if (super.getContext() == null && !this.wrapContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels default to Hilt's fragment factory, which wraps the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast fetches the component as CatalogSearchEntryPoint; that interface has no
            // members, so no field is set here.
            CatalogSearchEntryPoint catalogSearchEntryPoint = (CatalogSearchEntryPoint) generatedComponent();
            CatalogSearchFragment catalogSearchFragment = (CatalogSearchFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The null check makes this run once, and wrapContext is fixed from the first base
            // context.
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        // A null wrapper means the first attach, which always passes; after that, the wrapper's
        // activity must equal the one passed in, or checkState throws.
        if (this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
            sameActivity = true;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CatalogSearchEntryPoint catalogSearchEntryPoint = (CatalogSearchEntryPoint) generatedComponent();
            CatalogSearchFragment catalogSearchFragment = (CatalogSearchFragment) this;
        }
    }

    public HiltCatalogSearchFragmentBase(int layoutResId) {
        super(layoutResId);
    }
}
