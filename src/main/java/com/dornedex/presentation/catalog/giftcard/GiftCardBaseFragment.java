/*
 * Gives the gift card fragment its Hilt wiring. generatedComponent() lazily creates one
 * FragmentComponentManager, and initContext() builds one wrapped Context that getContext() and the
 * layout inflater hand out. Both onAttach overloads share the injected flag, so the component
 * lookup runs once per instance. Attach casts this to GiftCardFragment, so no other subclass can
 * attach.
 */
package com.dornedex.presentation.catalog.giftcard;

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

public abstract class GiftCardBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent() cannot see a half-built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;
    public boolean contextInjected;

    public GiftCardBaseFragment(int resId) {
        super(resId);
    }

    @Override
    public final Object generatedComponent() {
        // The check repeated inside the lock stops two racing threads from each creating a
        // manager; once one exists, the lock is skipped.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with contextInjected false, null is returned and no wrapper is built
        // around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component implements GiftCardEntryPoint.
            GiftCardEntryPoint entryPoint = ((GiftCardEntryPoint) generatedComponent());
            GiftCardFragment fragment = ((GiftCardFragment) this);
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // Only the first call builds the wrapper; nothing here clears componentContext, so later
        // attaches reuse it.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // Example: if a retained fragment attaches to a recreated activity while its wrapper still
        // points at the old one, the check fails before any injection.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            GiftCardEntryPoint entryPoint = ((GiftCardEntryPoint) generatedComponent());
            GiftCardFragment fragment = ((GiftCardFragment) this);
            entryPoint.getClass();
        }
    }
}
