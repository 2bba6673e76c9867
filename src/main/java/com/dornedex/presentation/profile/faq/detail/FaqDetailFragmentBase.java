package com.dornedex.presentation.profile.faq.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Hilt base for FaqDetailFragment. Unlike the other screens, it performs real injection through
 * FaqDetailInjector.
 */
public abstract class FaqDetailFragmentBase extends BaseFragment implements dagger.hilt.internal.b_2 {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile for the double-checked creation in e().
     */
    public volatile e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FaqDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a context wrapper bound to this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    /**
     * The wrapper and disableGetContext are computed once from the first attached context.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach. After detach the wrapper is returned only when disableGetContext is
        // true.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final S.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Injection happens once per instance. Without the flag, a repeated onAttach would inject
        // again.
        if (!this.injected) {
            this.injected = true;
            ((FaqDetailInjector) e()).injectFragment((FaqDetailFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        // A second attach must use the same activity the wrapper was built for.
        if (this.componentContext != null && e.b(this.componentContext) != activity) {
            sameContext = false;
        }
        androidx.browser.customtabs.a_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FaqDetailInjector) e()).injectFragment((FaqDetailFragment) this);
        }
    }

    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created once under componentLock. Later calls skip the lock.
                    this.componentManager = new e(this);
                }
            }
        }
        return this.componentManager.e();
    }
}
