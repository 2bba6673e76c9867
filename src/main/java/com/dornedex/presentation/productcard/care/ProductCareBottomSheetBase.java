package com.dornedex.presentation.productcard.care;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Hilt wiring whose onAttach injects through ProductCareInjector. Only ProductCareFragment may
 * extend this.
 */
public abstract class ProductCareBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile e componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injectProductCareFragment runs once per instance, even if both onAttach overloads
     * fire.
     */
    public boolean injected = false;

    public ProductCareBottomSheetBase(int i) {
        super(i);
    }

    @Override
    public final Object e() {
        // Double-checked locking on componentLock; the volatile field makes a manager built by
        // another thread visible.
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
        // Wrapper first, so the component is resolved after the context is in place.
        if (!this.injected) {
            this.injected = true;
            ((ProductCareInjector) e()).injectProductCareFragment((ProductCareFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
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
        // First attach passes because no wrapper exists yet. A later attach must bring the same
        // activity, because the wrapper keeps its first host.
        androidx.browser.customtabs.a_2.c(currentContext == null || e.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ProductCareInjector) e()).injectProductCareFragment((ProductCareFragment) this);
        }
    }
}
