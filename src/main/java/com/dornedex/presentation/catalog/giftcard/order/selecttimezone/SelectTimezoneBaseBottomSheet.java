/*
 * Supplies the timezone selection bottom sheet with Hilt wiring. generatedComponent() creates its
 * FragmentComponentManager on first use, and a single wrapped Context from initContext() backs
 * getContext() and the inflater. Either onAttach overload performs the one-time entry-point
 * lookup, and the injected flag keeps the second from repeating it. The sheet must be a
 * SelectTimezoneBottomFragment, because attach casts this to that class.
 */
package com.dornedex.presentation.catalog.giftcard.order.selecttimezone;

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

public abstract class SelectTimezoneBaseBottomSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Read without the lock in generatedComponent(); volatile makes a manager written under the
     * lock visible to other threads fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;

    public SelectTimezoneBaseBottomSheet(int resId) {
        super(resId);
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null only when there is no host context and contextInjected is false; otherwise
        // it returns the cached wrapper, built here on demand if attach has not built it yet.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained through this sheet's default factory go through Hilt's fragment
        // factory, which wraps the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            SelectTimezoneEntryPoint entryPoint = ((SelectTimezoneEntryPoint) generatedComponent());
            SelectTimezoneBottomFragment fragment = ((SelectTimezoneBottomFragment) this);
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layouts inflated for the sheet receive the component-aware context wrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once alongside the wrapper, from the same host context.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
        // the same instance as the one attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            SelectTimezoneEntryPoint entryPoint = ((SelectTimezoneEntryPoint) generatedComponent());
            SelectTimezoneBottomFragment fragment = ((SelectTimezoneBottomFragment) this);
            entryPoint.getClass();
        }
    }
}
