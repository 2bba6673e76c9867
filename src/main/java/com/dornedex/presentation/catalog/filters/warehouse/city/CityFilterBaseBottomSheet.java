/*
 * Hilt base for the city filter bottom sheet. It creates one component manager on first use and
 * supplies a context wrapper tied to this dialog fragment through getContext and the layout
 * inflater. It routes ViewModel creation through Hilt's fragment factory. Either onAttach overload
 * makes the wrapper and then looks up the component once per instance, and the Activity overload
 * also checks that the host activity has not changed.
 */
package com.dornedex.presentation.catalog.filters.warehouse.city;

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

public abstract class CityFilterBaseBottomSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object for creating the manager only once; the volatile manager field makes the
     * unlocked null check see a finished object.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public CityFilterBaseBottomSheet(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the get-context fix was found disabled, in which case
        // the wrapper created earlier is still handed out.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory with Hilt's fragment factory lets ViewModels obtained here
        // receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Resolves the Hilt component for this fragment.
            CityFilterFragmentComponent component = (CityFilterFragmentComponent) generatedComponent();
            CityFilterFragment cityFilterFragment = (CityFilterFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper bound to this bottom sheet, so layouts inflated for the dialog
        // resolve through it rather than the bare host context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Only the first call does work, so the wrapper and flag reflect the context at first attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // An existing wrapper whose activity differs from the attaching one makes this throw
        // IllegalStateException, as after a retained fragment is reattached.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is shared by both overloads, so the lookup runs at most once per instance.
        if (!this.injected) {
            this.injected = true;
            // Resolves the Hilt component for this fragment.
            CityFilterFragmentComponent component = (CityFilterFragmentComponent) generatedComponent();
            CityFilterFragment cityFilterFragment = (CityFilterFragment) this;
            component.getClass();
        }
    }
}
