/*
 * Bottom sheet base that routes its context, layout inflater and ViewModel factory through Hilt's
 * FragmentComponentManager. Each onAttach wraps the host context once through initContextWrapper
 * and resolves the component once through injectIfNecessary. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts. The component manager is created lazily on first
 * request and shared by all later callers.
 */
package com.dornedex.presentation.productsize;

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

public abstract class ProductSizeSheetBase extends BaseBottomSheetDialogFragment
        implements GeneratedComponentManager<Object> {

    public android.content.ContextWrapper contextWrapper;

    public boolean injectionEnabled;
    /**
     * Set under componentLock after a second null check, so concurrent callers of
     * generatedComponent share one manager. Being volatile lets threads that skip the lock see the
     * finished assignment.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public ProductSizeSheetBase(int contentLayoutId) {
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

    @Override
    public final Context getContext() {
        // Null comes back only when the base fragment has no context and injectionEnabled is
        // false. Otherwise the cached wrapper is returned, even after detach.
        if (super.getContext() == null && !injectionEnabled) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // The wrapper is read before initContextWrapper runs, so on a first attach it is null and
        // the check passes. On any later attach it must resolve to the same activity, or
        // checkState fails with this message.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity
                , "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only alongside the first wrapper, so it keeps that value for the life of this
            // instance.
            injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectIfNecessary() {
        if (!injected) {
            // Set before resolving the component, so the other onAttach overload or a later attach
            // skips the block. The casts throw ClassCastException if the component or this object
            // has another type.
            injected = true;
            // Only type checks remain; the entry point injects no members.
            SizeSheetEntryPoint entryPoint = (SizeSheetEntryPoint) generatedComponent();
            SelectSizeBottomFragment fragment = (SelectSizeBottomFragment) this;
        }
    }

}
