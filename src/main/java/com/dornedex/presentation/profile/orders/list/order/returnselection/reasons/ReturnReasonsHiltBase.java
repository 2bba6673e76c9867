package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Hilt base for ReturnReasonsFragment. onAttach casts this to that type, so only that fragment may
 * extend it.
 */
public abstract class ReturnReasonsHiltBase
        extends BaseFragment
        implements dagger.hilt.internal.b_2 {

    /**
     * Created once and never cleared, so it keeps wrapping the first attached context.
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Volatile because e() reads it outside the lock.
     */
    public volatile e componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ReturnReasonsHiltBase(int contentLayoutId) {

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

        // Until ensureContextWrapper has run, the flag is false, so a detached fragment returns
        // null.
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
        // Set before the component lookup and shared by both onAttach overloads, so injection
        // happens once.
        if (!injected) {
            injected = true;
            ReturnReasonsComponent component = ((ReturnReasonsComponent) e());
            ReturnReasonsFragment fragment = (ReturnReasonsFragment) this;

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the inflater on each call; it does not reuse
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
            // Set only alongside the first wrapper, so later changes to the context do not update
            // it.
            disableGetContextFix =
                    dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper =
                componentContext;
        // Ordered before ensureContextWrapper so the first attach passes with a null wrapper, and
        // any re-attach must use the same activity.
        androidx.browser.customtabs.a_2.c(
                wrapper == null ||
                        e.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ReturnReasonsComponent component = ((ReturnReasonsComponent) e());
            ReturnReasonsFragment fragment = (ReturnReasonsFragment) this;

        }
    }
}
