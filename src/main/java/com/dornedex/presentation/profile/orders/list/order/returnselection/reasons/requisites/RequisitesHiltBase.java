/*
 * Supplies the injection plumbing for the requisites fragment, on top of BaseFragment and its
 * content layout id. On attach the host context is wrapped once and cached in componentContext.
 * The component manager is created lazily, and its component is fetched at most once per instance.
 * getContext and onGetLayoutInflater return the wrapped context, and view models come through
 * Hilt's fragment factory. Attaching again under another activity fails a state check.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class RequisitesHiltBase
        extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built on first attach and never cleared here, so it outlives a detach.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built; it governs what getContext returns
     * with no host context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes the instance to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only while creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set on first attach and never reset, so both onAttach overloads together perform the
     * component lookup just once.
     */
    public boolean injected = false;

    public RequisitesHiltBase(int contentLayoutId) {

        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {

        // Component manager is created lazily with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {

        // Until the first attach the flag is false, so this yields null. After a detach it yields
        // null with the flag false, or the stale cached wrapper with it true.
        if (super.getContext() == null &&
                !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The superclass factory is handed over as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory()
                );
    }

    @Override
    public final void onAttach(Context context) {

        // super.onAttach runs first so super.getContext() is set when the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RequisitesComponent component = ((RequisitesComponent) generatedComponent());
            RequisitesFragment fragment = (RequisitesFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings while giving inflated views a wrapper bound to
        // this fragment.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    /**
     * Only the first call, with componentContext null, does anything; the wrapper and flag are
     * then fixed even if the host changes.
     */
    public final void ensureContextWrapper() {

        if (componentContext == null) {
            Context context = super.getContext();
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                            context,
                            this
                    );
            disableGetContextFix =
                    dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        android.content.ContextWrapper wrapper =
                componentContext;
        // Example: attached to activity A, detached, attached to B. The cached wrapper points to
        // A, which is not B, so the check fails; a first attach passes because wrapper is null.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // Creates the wrapper only if the check found none.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RequisitesComponent component = ((RequisitesComponent) generatedComponent());
            RequisitesFragment fragment = (RequisitesFragment) this;

        }
    }
}
