package com.dornedex.presentation.profile.orders.successcancelorder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Hilt base for SuccessCancelOrderFragment. onAttach casts this to that type, so only that
 * fragment may extend it.
 */
public abstract class SuccessCancelOrderHiltBase
        extends BaseFragment
        implements dagger.hilt.internal.b_2 {

    /**
     * Built on first attach and never cleared, so getContext keeps returning this wrapper.
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile is required for the unlocked first check in e() to be correct.
     */
    public volatile e componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SuccessCancelOrderHiltBase(int contentLayoutId) {

        super(contentLayoutId);
    }

    @Override
    public final Object e() {

        // Component manager is created lazily with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public final Context getContext() {

        // Before any wrapper exists the flag is false, so a detached fragment returns null instead
        // of wrapping a missing context.
        if (super.getContext() == null &&
                !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return dagger.hilt.android.internal.lifecycle.a_2
                .a(
                        this,
                        super.getDefaultViewModelProviderFactory()
                );
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads share this flag, so the component is resolved at most once.
        if (!injected) {
            injected = true;
            SuccessCancelOrderComponent component = ((SuccessCancelOrderComponent) e());
            SuccessCancelOrderFragment fragment = (SuccessCancelOrderFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built around the inflater on each call, independent of
        // componentContext.
        return inflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(
                        inflater,
                        this
                )
        );
    }

    public final void ensureContextWrapper() {

        if (componentContext == null) {
            Context context = super.getContext();
            componentContext =
                    new ViewComponentManager$FragmentContextWrapper(
                            context,
                            this
                    );
            // Read only on first wrapper creation, so the value is fixed for the instance.
            disableGetContextFix =
                    dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper =
                componentContext;
        // Must precede ensureContextWrapper. The first attach sees a null wrapper and passes; a
        // later attach with another activity fails.
        androidx.browser.customtabs.a_2.c(
                wrapper == null ||
                        e.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SuccessCancelOrderComponent component = ((SuccessCancelOrderComponent) e());
            SuccessCancelOrderFragment fragment = (SuccessCancelOrderFragment) this;

        }
    }
}
