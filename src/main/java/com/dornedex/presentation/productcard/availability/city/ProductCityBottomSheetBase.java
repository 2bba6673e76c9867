/*
 * Binds the product-city bottom sheet to Hilt. On attach it builds one context wrapper, lazily
 * creates the component manager, and casts the component to ProductCityEntryPoint and this to
 * ProductCityFragment. The injected flag limits that step to one run. The wrapper then serves
 * getContext and layout inflation, and ViewModels are built by Hilt's fragment factory.
 */
package com.dornedex.presentation.productcard.availability.city;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ProductCityBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    /**
     * Set from Hilt's flag when the wrapper is built; it lets getContext return the wrapper even
     * with no host context.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ProductCityBottomSheetBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Lazy, thread-safe creation: after the first call the manager is reused without locking.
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
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        // Builds the wrapper here if a host context exists but no wrapper has been made yet.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Idempotent: a second call after the Activity overload already built the wrapper does
        // nothing.
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProductCityEntryPoint productCityEntryPoint = (ProductCityEntryPoint) generatedComponent();
            ProductCityFragment productCityFragment = (ProductCityFragment) this;
            // Throws ClassCastException if the component lacks ProductCityEntryPoint or this is
            // not a ProductCityFragment.
            productCityEntryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // cloneInContext keeps the inflater's settings while swapping in the fragment-bound
        // wrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentContext;
        // A first attach passes because no wrapper exists; a retained fragment reattached to a new
        // activity fails here.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProductCityEntryPoint productCityEntryPoint = (ProductCityEntryPoint) generatedComponent();
            ProductCityFragment productCityFragment = (ProductCityFragment) this;
            productCityEntryPoint.getClass();
        }
    }
}
