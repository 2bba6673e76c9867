/*
 * Hilt plumbing for a fragment: a FragmentComponentManager is created lazily and only once, the
 * host context and the layout inflater are wrapped in Hilt context wrappers, and default ViewModel
 * creation goes through Hilt's factory. The context wrapper is built on the first initContext call
 * and reused by getContext and both onAttach overloads. On first attach the generated component is
 * fetched and cast to SplitPaymentComponent, and this instance to SplitPaymentFragment.
 */
package com.dornedex.presentation.productcard.splitpayment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplitPaymentBaseFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    /**
     * Set once in initContext from FragmentGetContextFix; when true, getContext returns the
     * wrapper even if the framework context is null.
     */
    public boolean hiltFlagEnabled;
    /**
     * volatile so the null check done outside the lock in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SplitPaymentBaseFragment(int i) {
        super(i);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: threads take the lock only while the manager is missing, and the
        // inner check lets just one of them create it.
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
        // Returns null only when the framework context is null and hiltFlagEnabled is false; every
        // other path returns the Hilt wrapper instead of the raw host context.
        if (super.getContext() == null && !this.hiltFlagEnabled) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see a wrapper built around the inflater and
        // this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // The wrapper and the flag are fixed by the first call; later calls do nothing.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so this flag stops the lookup from running twice for one attach.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            SplitPaymentComponent component = (SplitPaymentComponent) generatedComponent();
            // Throws ClassCastException on first attach unless the concrete subclass is
            // SplitPaymentFragment.
            SplitPaymentFragment fragment = (SplitPaymentFragment) this;
            component.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = true;
        // On the first attach no wrapper exists yet and the check passes; once one exists,
        // attaching to a different activity makes checkState throw.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            SplitPaymentComponent component = (SplitPaymentComponent) generatedComponent();
            SplitPaymentFragment fragment = (SplitPaymentFragment) this;
            component.getClass();
        }
    }
}
