/*
 * Sets up Hilt for a bottom sheet dialog fragment base class: it wraps the context, supplies a
 * Hilt view model factory and looks up the component on attach. ensureContextWrapper creates the
 * wrapper lazily from the superclass context, and getContext and both onAttach overloads call it.
 * generatedComponent lazily creates one FragmentComponentManager and returns its component, which
 * onAttach casts to StoriesProductsComponent. The shared injected flag limits that lookup to the
 * first attach of an instance.
 */
package com.dornedex.presentation.stories.products;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import android.content.ContextWrapper;

public abstract class StoriesProductsBaseSheet extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once from the first non-null check in ensureContextWrapper and kept for later calls
     * and attaches.
     */
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public StoriesProductsBaseSheet(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored together with the wrapper. getContext consults it when the superclass context
            // is null.
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field makes the unlocked first check see a fully built manager, and the
        // recheck under componentLock keeps creation to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only if the superclass has no context and the flag is false. The flag stays false
        // until ensureContextWrapper first runs, so a sheet that was never attached gets null.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the superclass's default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made around the inflater's context on every call, separate from
        // contextWrapper, and the clone uses it for inflated views.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called ahead of the injected check, so the wrapper exists after every attach, not just
        // the first.
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        // Flipped before the lookup, so a failing cast is not retried on a later attach.
        this.injected = true;
        // Nothing to inject; the component is only checked for null.
        StoriesProductsComponent component = (StoriesProductsComponent) generatedComponent();
        // Throws ClassCastException if the concrete sheet is not a StoriesProductsBottomFragment.
        StoriesProductsBottomFragment fragment = (StoriesProductsBottomFragment) this;
        component.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when there is no wrapper yet or the wrapper resolves to this same activity. A
        // different activity makes checkState fail.
        boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Nothing to inject; the component is only checked for null.
        StoriesProductsComponent component = (StoriesProductsComponent) generatedComponent();
        StoriesProductsBottomFragment fragment = (StoriesProductsBottomFragment) this;
        component.getClass();
    }
}
