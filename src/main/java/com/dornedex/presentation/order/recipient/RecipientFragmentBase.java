package com.dornedex.presentation.order.recipient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Hilt wiring whose onAttach injects through RecipientFragmentInjector. Only RecipientFragment may
 * extend this, or the cast throws.
 */
public abstract class RecipientFragmentBase extends BaseFragment implements dagger.hilt.internal.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile e componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectRecipientFragment to one call per instance, even when both onAttach overloads
     * run.
     */
    public boolean injected = false;

    public RecipientFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object e() {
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
        if (!this.injected) {
            this.injected = true;
            ((RecipientFragmentInjector) e()).injectRecipientFragment((RecipientFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated through this inflater get a fragment-scoped wrapper context instead of
        // the host's own context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper once, from the first host context. disableGetContext is read at the same
     * moment and never refreshed.
     */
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
        // Passes on first attach, when no wrapper exists yet. Later, e.b of the cached wrapper
        // must be this same activity, because the wrapper is never rebuilt.
        androidx.browser.customtabs.a_2.c(currentContext == null || e.b(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((RecipientFragmentInjector) e()).injectRecipientFragment((RecipientFragment) this);
        }
    }
}
