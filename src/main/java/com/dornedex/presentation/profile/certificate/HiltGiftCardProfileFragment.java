package com.dornedex.presentation.profile.certificate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

/**
 * Every concrete subclass must be a GiftCardProfileFragment, or the cast in injectIfNecessary
 * throws ClassCastException on attach.
 */
public abstract class HiltGiftCardProfileFragment extends com.dornedex.presentation.base.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Manages the component instance for this fragment
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Synchronization lock for the component manager
     */
    public final Object componentLock = new Object();

    /**
     * Flag to track if injection has been performed
     */
    public boolean injected = false;

    /**
     * Flag to disable context fix
     */
    public boolean disableGetContextFix;

    /**
     * Wrapper for the fragment context
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * Constructor for HiltGiftCardProfileFragment
     *
     * @param contentLayoutId the layout ID for the content view
     */
    public HiltGiftCardProfileFragment(@androidx.annotation.LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Lazily initializes and retrieves the component manager for this fragment
     * Uses thread-safe lazy initialization with double-check locking pattern
     *
     * @return The generated component instance
     */
    @Override
    public final Object generatedComponent() {
        // The volatile read lets later calls skip the lock. The second check inside the lock stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // This runs outside the lock, so every call after creation reads the same manager
        // instance.
        return componentManager.generatedComponent();
    }

    /**
     * Gets the fragment's context with the use of cached context wrapper
     *
     * @return The fragment's context or null if unavailable
     */
    @androidx.annotation.Nullable
    @Override
    public final Context getContext() {
        // Before the first initializeContext the flag is false, so a fragment that was never
        // attached returns null. After detach, the wrapper cached at the first attach is returned
        // only when the flag is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    /**
     * Gets the default view model provider factory
     *
     * @return The default view model provider factory wrapped
     */
    @org.jetbrains.annotations.NotNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the fragment is attached to a context
     * Initializes context and performs dependency injection
     *
     * @param context the context that the fragment is being attached to
     */
    @Override
    @androidx.annotation.CallSuper
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built.
        initializeContext();
        // Both onAttach overloads reach this call. The injected flag keeps the work to a single
        // run.
        injectIfNecessary();
    }

    /**
     * Gets the layout inflater with a context wrapper
     */
    @androidx.annotation.NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // This builds a new wrapper on every call, separate from the cached contextWrapper, so
        // inflated views get the wrapped context.
        return baseInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * Initializes the context wrapper if not already initialized
     */
    public final void initializeContext() {
        // This runs once per instance. The wrapper and the flag keep the context from the first
        // attach, because nothing shown here resets them.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called when the fragment is attached to an activity
     * Validates context consistency and performs dependency injection
     */
    @Override
    @SuppressWarnings("deprecation")
    @androidx.annotation.CallSuper
    public final void onAttach(@androidx.annotation.NonNull Activity activity) {
        super.onAttach(activity);

        // This runs before initializeContext, so on the first attach contextWrapper is null and
        // the condition holds. A later attach passes only when e.b of the existing wrapper is this
        // activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained."
        );

        initializeContext();
        injectIfNecessary();
    }

    /**
     * Resolves the injector only once
     * The injector declares no members, so only the component and fragment types are checked
     */
    private void injectIfNecessary() {
        if (!injected) {
            // The flag is set before generatedComponent() and the casts run, so a failing cast is not retried on a
            // later attach.
            injected = true;
            GiftCardProfileInjector injector = ((GiftCardProfileInjector) generatedComponent());
            com.dornedex.presentation.profile.certificate.GiftCardProfileFragment fragment = (com.dornedex.presentation.profile.certificate.GiftCardProfileFragment)this;
        }
    }

}
