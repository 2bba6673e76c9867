/*
 * Hilt base for the splash fragment, with the same shape as the other fragment bases here. A
 * lazily built component manager backs generatedComponent, and getContext, the view-model factory
 * and the layout inflater are all routed through Hilt wrappers. On attach it builds the context
 * wrapper once, checks on the activity path that a re-attach targets the same activity, and sets
 * injected so the casting block runs only once.
 */
package com.dornedex.presentation.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SplashFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile pairs with the lock below so that the double-checked creation publishes the manager
     * to all threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public SplashFragmentBase(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // Outer check for speed once the manager exists; inner check under componentManagerLock so
        // concurrent first calls create a single manager.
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
        // Null is returned only when the base context is null and the flag is false, and the flag
        // is false until ensureContextWrapper first runs.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass becomes the fallback inside Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // injected turns the block into one-time work per fragment instance.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            SplashFragmentComponent component = (SplashFragmentComponent) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for the splash screen get a context wrapper tied to this fragment.
        return inflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // First call only: the wrapper and the flag are both taken from the base context present
        // at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper newContextWrapper = contextWrapper;
        // Throws IllegalStateException if the kept wrapper belongs to another activity; when no
        // wrapper exists yet the condition is true.
        Preconditions.checkState(
                newContextWrapper == null
                        || FragmentComponentManager.findActivity(newContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SplashFragmentComponent component = (SplashFragmentComponent) generatedComponent();
            SplashFragment fragment = (SplashFragment) this;
        }
    }

    public boolean injected = false;
}
