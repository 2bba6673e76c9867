/*
 * Hilt base for the story viewer fragment, and unlike its sibling bases it really performs member
 * injection. It creates one FragmentComponentManager per instance behind double-checked locking,
 * wraps the context and the inflater for Hilt, and routes view models through Hilt's factory. On
 * the first onAttach, whichever overload runs, it builds the wrapper and then passes this fragment
 * to the component's inject method.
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

public abstract class StoriesFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the lock-free read in generatedComponent sees the assignment made under the
     * lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public android.content.ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public StoriesFragmentBase(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // Second check inside the lock stops two racing threads from each installing a manager.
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
        // Until ensureContextWrapper has run, disableGetContextFix is false, so a detached
        // fragment returns null here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one taken from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // inject runs only once per instance, even if the fragment is attached again.
        if (!injected) {
            injected = true;
            ((StoriesFragmentComponent) generatedComponent()).inject(((StoriesFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone whose context is a Hilt wrapper for this fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are fixed at first use and never replaced afterwards.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper resolves to a different activity;
        // the check is made before ensureContextWrapper so the old wrapper is the one compared.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((StoriesFragmentComponent) generatedComponent()).inject(((StoriesFragment) this));
        }
    }

    public boolean injected = false;
}
