/*
 * Hilt base for the information bottom-sheet dialog, attaching it to a lazily built fragment
 * component. On attach it wraps the host context, creates the component on first use and casts it
 * once to InformationDialogEntryPoint, which sets no members. The wrapped context backs getContext
 * and layout inflation, so inflated views reach the component. The view model factory is wrapped
 * so Hilt view models can be supplied.
 */
package com.dornedex.presentation.dialogs.information;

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

public abstract class InformationDialogHiltBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    public android.content.ContextWrapper contextWrapper;

    /**
     * Captured once in ensureContext; if true, getContext returns the stored wrapper even when the
     * base context is null.
     */
    public boolean contextChecked;

    /**
     * Volatile so that a manager built inside the lock is seen fully formed by threads that read
     * it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the injection step so that the second onAttach overload, which may run in the
     * same attach, skips it.
     */
    public boolean injected = false;

    public InformationDialogHiltBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test skips locking once the manager exists, and the locked
        // test stops two threads from both creating one.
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
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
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
        // Throws IllegalStateException if an earlier wrapper maps to a different activity, for
        // example a retained dialog re-attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        ensureContext();
        if (! injected) {
            injected = true;
            InformationDialogEntryPoint entryPoint =
                    ((InformationDialogEntryPoint) generatedComponent());
            // The entry point has nothing to inject into this dialog.
            InformationBottomDialogFragment fragment = (InformationBottomDialogFragment) this;
            // Calling getClass here only throws NullPointerException when the component is null;
            // nothing is injected.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (! injected) {
            injected = true;
            InformationDialogEntryPoint entryPoint =
                    ((InformationDialogEntryPoint) generatedComponent());
            // The entry point has nothing to inject into this dialog.
            InformationBottomDialogFragment fragment = (InformationBottomDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context wrapped for this fragment, so views inflated here can
        // find its component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
