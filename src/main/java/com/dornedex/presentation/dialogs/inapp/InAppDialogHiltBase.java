/*
 * Hilt base for the in-app bottom-sheet dialog: on attach it wraps the host context, lazily builds
 * one fragment component and injects the dialog through InAppDialogInjector exactly once.
 * getContext returns the wrapped context and layout inflation uses it, so views and lookups reach
 * the dialog's component. The view model factory is wrapped so Hilt view models can be supplied.
 */
package com.dornedex.presentation.dialogs.inapp;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InAppDialogHiltBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;

    /**
     * Set once in ensureContext; when true, getContext keeps returning the wrapper even after the
     * base context is gone.
     */
    public boolean contextChecked;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injection: both onAttach overloads can run for one attach, and only the first one to
     * run injects.
     */
    public boolean injected = false;

    public InAppDialogHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * This method may get called multiple times so we should make it idempotent.
     */
    public final void ensureContext() {
        // Only the first call builds the wrapper and reads the flag; later calls leave both as
        // they are.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context, unless the flag stored by ensureContext is
        // true, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrappedContext = contextWrapper;
        // Fails if a wrapper from an earlier attach belongs to another activity, which is what a
        // retained fragment re-attached elsewhere would produce.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContext();
        if (! injected) {
            injected = true;
            ((InAppDialogInjector) generatedComponent()).injectInAppDialog((InAppDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (! injected) {
            injected = true;
            ((InAppDialogInjector) generatedComponent()).injectInAppDialog((InAppDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
