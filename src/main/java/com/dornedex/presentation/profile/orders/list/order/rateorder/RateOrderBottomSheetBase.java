/*
 * Gives a bottom-sheet dialog fragment its own Hilt component and a wrapped context. The component
 * manager is created lazily on the first generatedComponent call. Each attach wraps the host
 * context and rejects a second attach to a different activity. On the first attach only, it casts
 * the component to RateOrderEntryPoint. The wrapped context is what getContext returns and what
 * the layout inflater is cloned around, and view-model creation goes through Hilt's fragment
 * factory.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RateOrderBottomSheetBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public android.content.ContextWrapper contextWrapper;

    public RateOrderBottomSheetBase(int viewId) {
        super(viewId);
    }

    @Override
    public final Object generatedComponent() {
        // Check, lock, check again: the volatile read keeps later calls lock-free while still
        // allowing only one manager to be built.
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

        // Returns null only when there is no base context and flagEnabled is false; any other call
        // gets the cached wrapper.
        if (super.getContext() == null && !flagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {

        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    base, this);
            // flagEnabled is fixed the first time the wrapper is created and is not refreshed on
            // later attaches.
            flagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The base context must exist before ensureContextWrapper reads it, so the superclass
        // attach comes first.
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // The wrapper is read before it is rebuilt, so the check compares an earlier attach's
        // activity with the new one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,

                "onAttach called multiple times with different Context! "

                        + "Hilt Fragments should not be retained.");
        this.ensureContextWrapper();

        if (!injected) {
            injected = true;
            // The entry point declares no members, so nothing is injected.
            RateOrderEntryPoint entryPoint = (RateOrderEntryPoint) generatedComponent();
            // Throws ClassCastException if this instance is not a RateOrderBottomDialog.
            RateOrderBottomDialog dialog = (RateOrderBottomDialog) this;
        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        ensureContextWrapper();

        if (!injected) {
            injected = true;
            // The entry point declares no members, so nothing is injected.
            RateOrderEntryPoint entryPoint = (RateOrderEntryPoint) generatedComponent();
            RateOrderBottomDialog dialog = (RateOrderBottomDialog) this;
        }
    }

    /**
     * Guards the one-time entry-point lookup across both onAttach overloads and any repeated
     * attach.
     */
    public boolean injected = false;

    public boolean flagEnabled;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Inflation uses a context wrapping the inflater and this dialog fragment, so inflated
        // views can reach its component.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // The superclass factory is handed to Hilt's fragment factory together with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
