/*
 * Plugs the product-availability bottom sheet into Hilt. Attaching builds a context wrapper once
 * and creates the FragmentComponentManager on first use. It then casts the component to
 * ProductAvailabilityEntryPoint and this to ProductAvailabilityFragment, once per fragment via the
 * injected flag. Afterwards getContext and onGetLayoutInflater supply the wrapped context, and
 * ViewModels come from Hilt's fragment factory wrapped around the default one.
 */
package com.dornedex.presentation.productcard.availability;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ProductAvailabilityBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set once by initializeComponentContext and never cleared here, so a reattach reuses it.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the cast step in both onAttach overloads so it runs once per instance.
     */
    public boolean injected = false;

    public ProductAvailabilityBottomSheetBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock on the common path; the second, under the lock, stops two
        // threads from both creating a manager.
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
        // Both conditions must hold to return null: no host context and the fix flag not set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default factory, so ViewModels can receive injected
        // constructor arguments.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Must precede initializeComponentContext, which reads super.getContext() and would
        // otherwise wrap null.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProductAvailabilityEntryPoint productAvailabilityEntryPoint = (ProductAvailabilityEntryPoint) generatedComponent();
            ProductAvailabilityFragment productAvailabilityFragment = (ProductAvailabilityFragment) this;
            productAvailabilityEntryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
        // Fails when an earlier attach left a wrapper tied to a different activity, since the
        // cached wrapper would then point at the wrong host.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProductAvailabilityEntryPoint productAvailabilityEntryPoint = (ProductAvailabilityEntryPoint) generatedComponent();
            ProductAvailabilityFragment productAvailabilityFragment = (ProductAvailabilityFragment) this;
            productAvailabilityEntryPoint.getClass();
        }
    }
}
