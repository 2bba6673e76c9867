/*
 * Supplies the injection plumbing for the successful order cancellation fragment, on top of
 * BaseFragment and its content layout id. On attach it wraps the host context once and stores the
 * wrapper in componentContext. The component manager is created lazily, and its component is
 * fetched at most once per instance. getContext and onGetLayoutInflater hand out the wrapped
 * context, and view models come through Hilt's fragment factory. Reattaching to a different
 * activity fails a state check.
 */
package com.dornedex.presentation.profile.orders.successcancelorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class SuccessCancelOrderHiltBase
        extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built on first attach and never cleared here, so it remains after a detach.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Read from the host context with the wrapper; it decides whether getContext returns null or
     * the cached wrapper once no host context exists.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile is required for the unlocked first check in generatedComponent() to be correct.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only for creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set on first attach and never reset, so the component lookup happens once even when both
     * onAttach overloads are called.
     */
    public boolean injected = false;

    public SuccessCancelOrderHiltBase(int contentLayoutId) {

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

        // Before the first attach the flag is false, so the result is null. After a detach it is
        // null with the flag false, or the earlier cached wrapper with it true.
        if (super.getContext() == null &&
                !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The superclass factory acts as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory()
                );
    }

    @Override
    public final void onAttach(Context context) {

        // super.onAttach must come first so super.getContext() is set for ensureContextWrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SuccessCancelOrderComponent component = ((SuccessCancelOrderComponent) generatedComponent());
            SuccessCancelOrderFragment fragment = (SuccessCancelOrderFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but uses a wrapper bound to this fragment for
        // inflated views.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    /**
     * Acts only while componentContext is null; after the first call both the wrapper and the flag
     * stay fixed for this instance.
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
        // Example: attached to activity A, then attached to B without a new instance. The wrapper
        // still resolves to A, so the check fails; a first attach passes because wrapper is null.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // Builds the wrapper only if none was cached before the check.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SuccessCancelOrderComponent component = ((SuccessCancelOrderComponent) generatedComponent());
            SuccessCancelOrderFragment fragment = (SuccessCancelOrderFragment) this;

        }
    }
}
