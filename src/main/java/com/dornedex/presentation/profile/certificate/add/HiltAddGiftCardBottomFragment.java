package com.dornedex.presentation.profile.certificate.add;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

/**
 * Every concrete subclass must be an AddGiftCardBottomFragment, or the cast in injectIfNecessary
 * throws ClassCastException on attach.
 */
public abstract class HiltAddGiftCardBottomFragment extends com.dornedex.presentation.base.BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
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
     * Constructor for HiltAddGiftCardBottomFragment
     *
     * @param contentLayoutId the layout ID for the content view
     */
    public HiltAddGiftCardBottomFragment(@androidx.annotation.LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Lazily initializes and retrieves the component manager for this fragment.
     * Uses thread-safe lazy initialization with double-check locking pattern
     *
     * @return The generated component instance
     */
    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once the manager exists. The check repeated inside the
        // lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // This runs outside the lock, so every call after creation uses the same manager.
        return componentManager.generatedComponent();
    }

    /**
     * Gets the fragment's context with the use of cached context wrapper
     *
     * @return The fragment's context or null if unavailable
     */
    @android.annotation.SuppressLint("MissingSuperCall")
    @androidx.annotation.Nullable
    @Override
    public final Context getContext() {
        // The flag starts false until initializeContext runs, so a never-attached fragment returns
        // null. After detach, the first attach's cached wrapper comes back only when the flag is
        // set.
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
        // super.onAttach must come first so that super.getContext() is non-null when the wrapper
        // is built.
        initializeContext();
        // Both onAttach overloads call this. The injected flag makes only the first call do
        // anything.
        injectIfNecessary();
    }

    /**
     * Gets the layout inflater with a context wrapper
     */
    @androidx.annotation.NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is made on each call and is not the cached contextWrapper. Views
        // inflated from this dialog get the wrapped context.
        return baseInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    /**
     * Initializes the context wrapper if not already initialized
     */
    public final void initializeContext() {
        // This runs once per instance. The wrapper and the flag stay tied to the first attach's
        // context, since nothing shown clears them.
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

        // This is checked before initializeContext, so the first attach always passes because
        // contextWrapper is still null. A re-attach passes only when e.b of the existing wrapper
        // is this activity.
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
            // The flag is set before generatedComponent() and the casts, so a cast that throws is not attempted
            // again on a later attach.
            injected = true;
            AddGiftCardBottomInjector injector = ((AddGiftCardBottomInjector) generatedComponent());
            com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment fragment = (com.dornedex.presentation.profile.certificate.add.AddGiftCardBottomFragment) this;
        }
    }

}
