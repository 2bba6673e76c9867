/*
 * Hilt base for the stories list fragment. It creates its component manager once behind a lock,
 * and every context handed out, directly or through the inflater, is a Hilt wrapper built around
 * the base context. Both onAttach overloads call super, then build the wrapper once and set
 * injected; before that, the activity overload checks that any kept wrapper comes from the same
 * activity. The view-model factory comes from Hilt and keeps the superclass factory as its
 * delegate.
 */
package com.dornedex.presentation.stories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class StoriesListFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a manager created under the lock is visible to the unlocked fast path.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public android.content.ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public StoriesListFragmentBase(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // If two threads both see null, the inner check under componentManagerLock lets only the
        // first one create the manager.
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
        // Null comes back only for a detached fragment while the flag is still false, which holds
        // until ensureContextWrapper has run.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the factory over the one the superclass would return.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Prevents the casting block from running on later attaches of the same instance.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            StoriesListComponent component = (StoriesListComponent) generatedComponent();
            StoriesListFragment fragment = (StoriesListFragment) this;
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A Hilt-wrapped clone is returned so that inflated views resolve through this fragment.
        return inflater
                .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    public final void ensureContextWrapper() {
        // Creates the wrapper and reads the flag together, once; afterwards both stay as they were
        // at the first attach.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper newContextWrapper =
                contextWrapper;
        // Throws IllegalStateException if a wrapper left from an earlier attach belongs to another
        // activity; with no wrapper yet, the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                newContextWrapper == null
                        || FragmentComponentManager.findActivity(newContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            StoriesListComponent component = (StoriesListComponent) generatedComponent();
            StoriesListFragment fragment = (StoriesListFragment) this;
        }
    }

    public boolean injected = false;
}
