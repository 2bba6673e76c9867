/*
 * Gives GiftCardBuyFormFragment its Hilt wiring and member injection. A lazily created
 * FragmentComponentManager supplies the component, which onAttach casts to GiftCardBuyFormInjector
 * and uses to inject the fragment once. initContext() wraps the host context a single time, and
 * getContext(), onGetLayoutInflater and the attach check all work from that wrapper.
 */
package com.dornedex.presentation.catalog.giftcard.order;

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

public abstract class GiftCardBuyFormBaseFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject() runs, so whichever onAttach overload fires second skips injection; if
     * inject() throws, it is not retried.
     */
    public boolean injected = false;
    public android.content.ContextWrapper componentContext;
    /**
     * Set from the context fix flag; when true, getContext() returns the cached wrapper even once
     * super.getContext() is null after detach.
     */
    public boolean contextInjected;

    public GiftCardBuyFormBaseFragment(int resId) {
        super(resId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: at most one FragmentComponentManager is
        // made per fragment, even under concurrent first calls.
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
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation through Hilt's fragment factory, handing it the default
        // factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            GiftCardBuyFormInjector injector = ((GiftCardBuyFormInjector) generatedComponent());
            // Fails with ClassCastException unless this is a GiftCardBuyFormFragment; the
            // component then receives the fragment through inject().
            GiftCardBuyFormFragment fragment = ((GiftCardBuyFormFragment) this);
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment, not the bare inflater
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // Fails when the existing wrapper's activity differs from the one now attaching, for
        // example a retained fragment reattached after its activity was recreated.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            GiftCardBuyFormInjector injector = ((GiftCardBuyFormInjector) generatedComponent());
            GiftCardBuyFormFragment fragment = ((GiftCardBuyFormFragment) this);
            injector.inject(fragment);
        }
    }
}
