package com.dornedex.presentation.profile.rate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for RateAppBottomDialog only: onAttach casts this to that type and the component to
 * RateAppComponent.
 */
public abstract class HiltRateAppBottomDialog
extends BaseBottomSheetDialogFragment
implements dagger.hilt.internal.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableContext;
    public volatile dagger.hilt.android.internal.managers.e componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltRateAppBottomDialog(int layoutId) {
        super(layoutId);
    }

    /**
     * Double-checked locking creates componentManager once; volatile lets the unlocked read skip
     * the lock afterwards.
     */
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.e(this);
                }
            }
            return this.componentManager.e();
        }
        return this.componentManager.e();
    }

    /**
     * Acts only while contextWrapper is null, fixing wrapper and disableContext at first use.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.disableContext = dagger.hilt.android.flags.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Without a host context, null is returned unless disableContext is set; otherwise the
        // cached wrapper is returned.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final S.c getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this activity, or the check fails with
        // the retained-fragment message.
        androidx.browser.customtabs.a_2.c(wrapper == null || dagger.hilt.android.internal.managers.e.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // nothing is injected here; only the type casts remain
            RateAppComponent component = (RateAppComponent) this.e();
            RateAppBottomDialog dialog = (RateAppBottomDialog) this;
        }
    }

    /**
     * Not final, unlike the Activity overload; an override that skips super also skips the
     * one-time cast step.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The flag keeps the cast step to one pass across both overloads.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // nothing is injected here; only the type casts remain
            RateAppComponent component = (RateAppComponent) this.e();
            RateAppBottomDialog dialog = (RateAppBottomDialog) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping the inflater and this dialog.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
