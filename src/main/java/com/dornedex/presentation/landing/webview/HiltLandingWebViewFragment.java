package com.dornedex.presentation.landing.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Base for LandingWebViewFragment. It builds the component lazily, wraps the context and inflater,
 * and marks itself attached once per instance.
 */
public abstract class HiltLandingWebViewFragment extends BaseFragment implements dagger.hilt.internal.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean getContextFixEnabled;
    public volatile e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final S.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public HiltLandingWebViewFragment(int i) {
        super(i);
    }

    @Override
    public final Object e() {
        // Double-checked creation: the lock lets only one manager be built, and the volatile field
        // lets other threads see it fully built.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new e(this);
                }
            }
        }
        return this.componentManager.e();
    }

    public final void initContextWrapper() {
        // Built once, on the first attach or getContext call. Later calls keep the first wrapper
        // and the first flag value.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.getContextFixEnabled = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while detached unless the flag read when the wrapper was built allows
        // handing back the wrapper.
        if (super.getContext() == null && !this.getContextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper tied to this fragment rather than the bare inflater
        // context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads share this flag. Whichever runs first does the work, and any
        // later attach skips it.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the component and fragment types are checked.
        LandingWebViewComponent injector = (LandingWebViewComponent) e();
        LandingWebViewFragment fragment = (LandingWebViewFragment) this;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // sameActivity is false only when a wrapper from an earlier attach exists and e.b of it is
        // not this activity.
        if (wrapper != null && e.b(wrapper) != activity) {
            sameActivity = false;
        }
        // Runs before initContextWrapper, so the comparison uses the wrapper kept from a previous
        // attach.
        androidx.browser.customtabs.a_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; only the component and fragment types are checked.
        LandingWebViewComponent injector = (LandingWebViewComponent) e();
        LandingWebViewFragment fragment = (LandingWebViewFragment) this;
    }
}
