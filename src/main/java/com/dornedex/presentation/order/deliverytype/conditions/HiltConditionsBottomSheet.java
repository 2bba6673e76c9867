/*
 * Hilt base for the conditions bottom sheet: creates its FragmentComponentManager lazily, exposes
 * a component-aware ContextWrapper in place of the host context, and resolves its entry point once
 * on first attach. Both onAttach overloads set up the wrapper first, then fetch the component;
 * getContext and onGetLayoutInflater use that wrapper afterwards. The shared injected flag means
 * only the first of the overloads to run does the lookup.
 */
package com.dornedex.presentation.order.deliverytype.conditions;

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

public abstract class HiltConditionsBottomSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    /**
     * Set at the same moment as componentContext; true lets getContext keep returning the wrapper
     * after the super context becomes null.
     */
    public boolean contextFlag;
    /**
     * Volatile so the unlocked check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltConditionsBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked null test avoids taking the lock after first use; the second test under the
        // lock stops a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final Context getContext() {
        // Before the first attach both the super context and contextFlag are unset, so this
        // returns null and builds no wrapper.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Reads the wrapper before ensureContextWrapper so a second attach is compared against the
        // first activity, not a fresh wrapper.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ConditionsEntryPoint conditionsEntryPoint = (ConditionsEntryPoint) generatedComponent();
            // A subclass other than ConditionsBottomFragment makes this cast throw
            // ClassCastException.
            ConditionsBottomFragment conditionsBottomFragment = (ConditionsBottomFragment) this;
            // Fails with NullPointerException if generatedComponent() returned null.
            conditionsEntryPoint.getClass();
        }
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the activity-match check and goes straight to the wrapper and the
        // one-time lookup.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ConditionsEntryPoint conditionsEntryPoint = (ConditionsEntryPoint) generatedComponent();
            ConditionsBottomFragment conditionsBottomFragment = (ConditionsBottomFragment) this;
            conditionsEntryPoint.getClass();
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built around the inflater on each call, not taken from componentContext.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
