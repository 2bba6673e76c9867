/*
 * Attaches ProductCareFragment to Hilt. The first attach wraps the host context, creates the
 * FragmentComponentManager on demand, and calls injectProductCareFragment on the component, with
 * the injected flag preventing a second injection. The wrapped context then backs getContext and
 * layout inflation, and ViewModels are created through Hilt's fragment factory.
 */
package com.dornedex.presentation.productcard.care;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ProductCareBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Null until the first attach and never reset, so getContext can return it after detach when
     * the flag allows.
     */
    public android.content.ContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so whichever runs first injects and the other skips.
     */
    public boolean injected = false;

    public ProductCareBottomSheetBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the locked second check make sure only one manager is created
        // even under concurrent first calls.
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
        initializeComponentContext();
        // androidx's onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so injection usually already ran inside super.onAttach above.
        if (!this.injected) {
            this.injected = true;
            ((ProductCareInjector) generatedComponent()).injectProductCareFragment((ProductCareFragment) this);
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
        // Fails if the cached wrapper's activity differs from this one, which happens when the
        // fragment instance outlives its activity.
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The casts throw ClassCastException if the component is not a ProductCareInjector or
            // this is not a ProductCareFragment.
            this.injected = true;
            ((ProductCareInjector) generatedComponent()).injectProductCareFragment((ProductCareFragment) this);
        }
    }
}
