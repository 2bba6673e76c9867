/*
 * Base class for the subscription success bottom sheet that binds it to Hilt's fragment component.
 * componentManager is created lazily under componentLock and then shared by every
 * generatedComponent call. Both onAttach overloads call ensureContext to wrap the host context
 * once. On the first attach only, guarded by injected, they cast the component to
 * SubscriptionSuccessEntryPoint. getContext and the inflater from onGetLayoutInflater expose that
 * wrapper in place of the host context, and ViewModel creation defaults to Hilt's fragment
 * factory.
 */
package com.dornedex.presentation.dialogs;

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

public abstract class SubscriptionSuccessHiltSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Stays null until a host context is first wrapped; after that it is never replaced.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * True means getContext returns the wrapper even when the sheet no longer has a host context.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SubscriptionSuccessHiltSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so at most one manager is assigned.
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
        // Skips ensureContext when detached with contextReady false, so no wrapper is built around
        // a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The cast to SubscriptionSuccessEntryPoint throws ClassCastException if the component
        // does not implement it.
        if (!injected) {
            injected = true;
            // The entry point declares no members to inject.
            SubscriptionSuccessEntryPoint entryPoint = (SubscriptionSuccessEntryPoint) generatedComponent();
            SubscriptionSuccessBottomDialog dialog = (SubscriptionSuccessBottomDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Clones the superclass inflater around a sheet-bound wrapper, leaving the original
        // inflater as it was.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            this.contextWrapper =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper activityContext = contextWrapper;
        // A wrapper from a prior attach must resolve to this activity; a sheet instance reattached
        // to a different activity fails here.
        dagger.hilt.internal.Preconditions.checkState(
                activityContext == null || FragmentComponentManager.findActivity(activityContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            // The entry point declares no members to inject.
            SubscriptionSuccessEntryPoint entryPoint = (SubscriptionSuccessEntryPoint) generatedComponent();
            SubscriptionSuccessBottomDialog dialog = (SubscriptionSuccessBottomDialog) this;
            entryPoint.getClass();
        }
    }
}
