/*
 * Wires the gift card usage-info bottom sheet into Hilt. The FragmentComponentManager is created
 * lazily under a lock, and initContext() wraps the host context once for getContext(), inflation
 * and the attach check. The first onAttach call, through either overload, casts the component to
 * UsageInfoEntryPoint and sets injected so later calls skip that step. Subclasses other than
 * UsageInfoBottomFragment fail the cast on attach.
 */
package com.dornedex.presentation.catalog.giftcard.usage;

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

public abstract class UsageInfoBaseBottomSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;

    public UsageInfoBaseBottomSheet(int resId) {
        super(resId);
    }

    @Override
    public final Object generatedComponent() {
        // Example: two threads call this at once and both see null, but only the one that first
        // takes the lock creates the manager; the other finds it set on the second check.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returning null here matches plain fragment behaviour before attach; when the fix flag is
        // disabled, contextInjected keeps the wrapper being returned after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // ClassCastException here means the component does not implement UsageInfoEntryPoint.
            UsageInfoEntryPoint entryPoint = ((UsageInfoEntryPoint) generatedComponent());
            UsageInfoBottomFragment fragment = ((UsageInfoBottomFragment) this);
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views carry a context wrapped for this sheet.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (componentContext == null) {
            // Skipped when a wrapper already exists, so a reattach keeps the first context.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // Guards against one instance being attached to a different activity from the one its
        // wrapper was built from.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            UsageInfoEntryPoint entryPoint = ((UsageInfoEntryPoint) generatedComponent());
            UsageInfoBottomFragment fragment = ((UsageInfoBottomFragment) this);
            entryPoint.getClass();
        }
    }
}
