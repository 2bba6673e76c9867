package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Hilt base for RequisitesFragment. Both onAttach overloads cast this to that type, so other
 * subclasses fail on attach.
 */
public abstract class RequisitesHiltBase
        extends BaseFragment
        implements dagger.hilt.internal.b_2 {

    /**
     * Cached wrapper, assigned once in ensureContextWrapper and never reset.
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in e() publishes the instance to other threads.
     */
    public volatile e componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public RequisitesHiltBase(int contentLayoutId) {

        super(contentLayoutId);
    }

    @Override
    public final Object e() {

        // Component manager is created lazily with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context getContext() {

        // With no wrapper yet the flag is false, so a detached fragment yields null here.
        if (super.getContext() == null &&
                !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return dagger.hilt.android.internal.lifecycle.a_2
                .a(
                        this,
                        super.getDefaultViewModelProviderFactory()
                );
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        // Guarded by a flag shared with the Activity overload, so the component is resolved only
        // once.
        if (!injected) {
            injected = true;
            RequisitesComponent component = ((RequisitesComponent) e());
            RequisitesFragment fragment = (RequisitesFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get their own wrapper around the inflater, not the cached one.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(
                        inflater,
                        this
                )
        );
    }

    public final void ensureContextWrapper() {

        if (componentContext == null) {
            Context context = super.getContext();
            componentContext =
                    new ViewComponentManager$FragmentContextWrapper(
                            context,
                            this
                    );
            // Evaluated once, when the wrapper is first made, and fixed afterwards.
            disableGetContextFix =
                    dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper =
                componentContext;
        // This check depends on running before ensureContextWrapper: a null wrapper means first
        // attach; otherwise the activity must match the one already wrapped.
        androidx.browser.customtabs.a_2.c(
                wrapper == null ||
                        e.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RequisitesComponent component = ((RequisitesComponent) e());
            RequisitesFragment fragment = (RequisitesFragment) this;

        }
    }
}
