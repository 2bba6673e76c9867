/*
 * Hilt base for the remove-from-cart bottom sheet. It builds its component manager once per
 * instance, returns a Hilt context wrapper from getContext, and hands Hilt's factory and a wrapped
 * inflater to the dialog machinery. Both onAttach overloads call super first, then create the
 * wrapper once and set injected. The activity overload also checks that a wrapper kept from an
 * earlier attach points at the same activity. contextWrapper, disableGetContextFix and injected
 * are shared between these paths, and each is written only on its first use.
 */
package com.dornedex.presentation.shoppingcart.dialog;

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

public abstract class RemoveFromCartDialogBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that readers outside the lock never see a manager that is only partly built.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public android.content.ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public RemoveFromCartDialogBase(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on every call after creation; the second, under the
        // lock, makes sure only one manager is ever assigned.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, unless the flag read in
        // ensureContextWrapper says otherwise; that flag stays false until the wrapper has been
        // built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the factory the superclass would have used.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards the block so that re-attaching the same dialog instance does not run it again.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            RemoveFromCartDialogComponent component = (RemoveFromCartDialogComponent) generatedComponent();
            RemoveFromCartBottomDialogFragment fragment = (RemoveFromCartBottomDialogFragment) this;
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning in a Hilt wrapper makes views inflated for the sheet resolve through this
        // fragment's component.
        return inflater
                .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    public final void ensureContextWrapper() {
        // Runs its body only while no wrapper exists, so the wrapper and the flag both reflect the
        // context of the first attach.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper newContextWrapper =
                contextWrapper;
        // Fails with IllegalStateException when an instance kept across attaches is attached to a
        // different activity; a null wrapper, as on the first attach, always passes.
        dagger.hilt.internal.Preconditions.checkState(
                newContextWrapper == null
                        || FragmentComponentManager.findActivity(newContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RemoveFromCartDialogComponent component = (RemoveFromCartDialogComponent) generatedComponent();
            RemoveFromCartBottomDialogFragment fragment = (RemoveFromCartBottomDialogFragment) this;
        }
    }

    public boolean injected = false;
}
