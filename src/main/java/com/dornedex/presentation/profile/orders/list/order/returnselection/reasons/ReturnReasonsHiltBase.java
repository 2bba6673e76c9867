/*
 * Supplies the injection plumbing for the return reasons fragment, on top of BaseFragment and its
 * content layout id. On attach it wraps the host context once and keeps the wrapper in
 * componentContext. The component manager is created lazily, and its component is fetched at most
 * once per instance. getContext and onGetLayoutInflater expose the wrapped context, and view
 * models come through Hilt's fragment factory. Reattaching to a different activity fails a state
 * check.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ReturnReasonsHiltBase
        extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built on first attach and never cleared here, so it outlives a detach.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Taken from the host context alongside the wrapper; it controls what getContext returns after
     * the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile because generatedComponent() reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only for creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set once and never reset, so the component lookup is skipped when the second onAttach
     * overload runs.
     */
    public boolean injected = false;

    public ReturnReasonsHiltBase(int contentLayoutId) {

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

        // Before any attach the flag is false, so this is null. After a detach it is null with the
        // flag false, or the old cached wrapper with it true.
        if (super.getContext() == null &&
                !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The superclass factory serves as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory()
                );
    }

    @Override
    public final void onAttach(Context context) {

        // super.onAttach goes first so super.getContext() is available to ensureContextWrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ReturnReasonsComponent component = ((ReturnReasonsComponent) generatedComponent());
            ReturnReasonsFragment fragment = (ReturnReasonsFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but swaps in a wrapper bound to this fragment
        // for inflated views.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    /**
     * Works only while componentContext is null; the first call fixes both the wrapper and the
     * flag for the life of the instance.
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
        // Example: first attached to activity A, later to B. The wrapper still resolves to A, so
        // the check fails; a first attach passes with wrapper null.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // A no-op when a wrapper from an earlier attach already exists.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ReturnReasonsComponent component = ((ReturnReasonsComponent) generatedComponent());
            ReturnReasonsFragment fragment = (ReturnReasonsFragment) this;

        }
    }
}
