/*
 * Supplies the injection plumbing for the return selection fragment, on top of BaseFragment and
 * its content layout id. On attach it wraps the host context once and stores the wrapper in
 * componentContext. It also lazily creates the component manager, whose component is fetched at
 * most once per instance. getContext and onGetLayoutInflater then hand out the wrapped context,
 * and view models come through Hilt's fragment factory. Reattaching to a different activity fails
 * a state check.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ReturnSelectionHiltBase extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built on first attach and never cleared here, so it survives a detach.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built; it decides what getContext returns
     * once no host context exists.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked null check in generatedComponent() never sees a half-built instance.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only while creating componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set on first attach and never reset, so the component lookup runs once even when both
     * onAttach overloads fire.
     */
    public boolean injected = false;

    public ReturnSelectionHiltBase(int contentLayoutId) {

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

        // Before the first attach the flag is still false, so this returns null. After a detach it
        // returns null with the flag false, but the cached wrapper with it true.
        if (super.getContext() == null &&
                !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The superclass factory is passed in as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
                .getFragmentFactory(
                        this,
                        super.getDefaultViewModelProviderFactory()
                );
    }

    @Override
    public final void onAttach(Context context) {

        // super.onAttach must run first so super.getContext() is set before the wrapper is built.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ReturnSelectionComponent component = ((ReturnSelectionComponent) generatedComponent());
            ReturnSelectionFragment fragment = (ReturnSelectionFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        // The clone keeps the inflater's settings but uses a wrapper bound to this fragment, so
        // inflated views resolve through it.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater,
                        this
                )
        );
    }

    /**
     * Only the first call, while componentContext is null, builds the wrapper and reads the flag;
     * later calls do nothing even if the host changed.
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
        // Example: attached to activity A, detached, then attached to B. The cached wrapper still
        // finds A, and A is not B, so the check fails; a first attach passes because wrapper is
        // null.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null ||
                        FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        // Builds the wrapper only when the check above saw none.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ReturnSelectionComponent component = ((ReturnSelectionComponent) generatedComponent());
            ReturnSelectionFragment fragment = (ReturnSelectionFragment) this;

        }
    }
}
