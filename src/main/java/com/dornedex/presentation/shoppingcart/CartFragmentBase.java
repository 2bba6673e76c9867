/*
 * Hilt base for the cart fragment. On first need it builds one FragmentComponentManager per
 * instance, hands out a Hilt context wrapper in place of the raw context, and supplies Hilt's
 * view-model factory and a re-wrapped layout inflater. The two onAttach overloads run the same
 * sequence: call super, check that an earlier wrapper (activity overload only) belongs to the same
 * activity, create the wrapper once, then set injected. The contextWrapper and injected fields
 * stop that one-time work from repeating when attach runs again.
 */
package com.dornedex.presentation.shoppingcart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CartFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread fully published.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public android.content.ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public CartFragmentBase(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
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
        // Before ensureContextWrapper has run, the flag is false, so a detached fragment gets
        // null; otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag limits this block to once per instance, although onAttach can run on every
        // attach.
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types.
            CartFragmentComponent component = (CartFragmentComponent) generatedComponent();
            CartFragment fragment = (CartFragment) this;
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt context wrapper so that views this fragment
        // inflates see its component.
        return inflater
                .cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater, this));
    }

    public final void ensureContextWrapper() {
        // Wrapper and flag are set together, and only on the first call; later calls keep the
        // wrapper built at the first attach.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper newContextWrapper =
                contextWrapper;
        // Throws IllegalStateException when a wrapper from an earlier attach resolves to a
        // different activity; on the first attach the wrapper is still null, so the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                newContextWrapper == null
                        || FragmentComponentManager.findActivity(newContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            CartFragmentComponent component = (CartFragmentComponent) generatedComponent();
            CartFragment fragment = (CartFragment) this;
        }
    }

    public boolean injected = false;
}
