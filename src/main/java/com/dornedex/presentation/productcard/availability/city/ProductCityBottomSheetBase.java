package com.dornedex.presentation.productcard.availability.city;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Hilt wiring for ProductCityFragment. The onAttach casts throw for any other subclass.
 */
public abstract class ProductCityBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile e componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the lookup so that running both onAttach overloads for one attach resolves
     * the component once.
     */
    public boolean injected = false;

    public ProductCityBottomSheetBase(int i) {
        super(i);
    }

    @Override
    public final Object e() {
        // The volatile read plus the second check under the lock guarantee one manager per
        // fragment, even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach this returns null unless disableGetContext was set at first build, in which
        // case the old wrapper is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final S.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProductCityEntryPoint productCityEntryPoint = (ProductCityEntryPoint) e();
            ProductCityFragment productCityFragment = (ProductCityFragment) this;
            productCityEntryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper bound to this fragment, not the bare host context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper currentContext = this.componentContext;
        androidx.browser.customtabs.a_2.c(currentContext == null || e.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ProductCityEntryPoint productCityEntryPoint = (ProductCityEntryPoint) e();
            ProductCityFragment productCityFragment = (ProductCityFragment) this;
            // ProductCityEntryPoint declares no members. The casts and getClass still throw on a
            // wrong component, a wrong subclass or a null result.
            productCityEntryPoint.getClass();
        }
    }
}
