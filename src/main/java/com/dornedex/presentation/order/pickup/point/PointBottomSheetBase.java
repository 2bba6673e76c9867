/*
 * Hooks a bottom-sheet dialog fragment into Hilt's per-fragment dependency graph. On attach,
 * initializeComponentContext wraps the host context once and generatedComponent lazily builds the
 * component manager. The component is then cast to PointDialogEntryPoint and this instance to
 * PointDialogFragment, and the injected flag limits that step to one run per fragment. Afterwards
 * getContext and onGetLayoutInflater hand out the wrapped context, and ViewModels are created
 * through Hilt's fragment factory.
 */
package com.dornedex.presentation.order.pickup.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PointBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Cached wrapper over the host context; built once and kept across detach.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Fixed when the wrapper is first built; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PointBottomSheetBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only the first callers contend for the lock,
        // and every call returns the same manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach super.getContext() is null, so this returns null unless the flag is set.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Runs first so super.getContext() is non-null when the wrapper is built. androidx
        // forwards it to onAttach(Activity) when an activity hosts the fragment, so that overload
        // usually performs the cast step first.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException if the component lacks the entry point or this is not a
            // PointDialogFragment.
            PointDialogEntryPoint pointDialogEntryPoint = (PointDialogEntryPoint) generatedComponent();
            PointDialogFragment pointDialogFragment = (PointDialogFragment) this;
            pointDialogEntryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            PointDialogEntryPoint pointDialogEntryPoint = (PointDialogEntryPoint) generatedComponent();
            PointDialogFragment pointDialogFragment = (PointDialogFragment) this;
            pointDialogEntryPoint.getClass();
        }
    }
}
