package com.dornedex.presentation.productcard.materialfeature;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.e;

/**
 * Hilt base for ProductMaterialFeatureFragment. The casts in both onAttach overloads throw
 * ClassCastException for any other concrete subclass.
 */
public abstract class MaterialFeatureBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.b_2 {
   public ViewComponentManager$FragmentContextWrapper contextWrapper;
   public boolean getContextFixEnabled;
   public final Object componentLock = new Object();
   public volatile e componentManager;
   public boolean injected = false;

   public MaterialFeatureBottomSheetBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   /**
    * Builds the component manager lazily, at most once, with double-checked locking on
    * componentLock over the volatile field.
    */
   @Override
   public final Object e() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            // Repeats the null check under the lock, so a thread that lost the race reuses the
            // manager already stored.
            if (this.componentManager == null) {
               this.componentManager = new e(this);
            }
         }
      }

      return this.componentManager.e();
   }

   @Override
   public final Context getContext() {
      // A detached fragment yields null unless the flag was turned on when the wrapper was first
      // built. In that case the cached wrapper keeps being returned.
      if (super.getContext() == null && !this.getContextFixEnabled) {
         return null;
      }
      this.injectContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final S.c getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextWrapper();
      // Shared by both onAttach overloads so that the component is looked up and checked only once
      // per instance.
      if (!this.injected) {
         this.injected = true;
         // The entry point declares no injection method, only the casts and the null check remain.
         MaterialFeatureComponent component = (MaterialFeatureComponent) this.e();
         ProductMaterialFeatureFragment fragment = (ProductMaterialFeatureFragment) this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater in a new wrapper on every call instead of reusing contextWrapper.
      return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
   }

   /**
    * Creates the wrapper and reads the flag together, once. It uses super.getContext() because
    * this.getContext() would call back into this method.
    */
   public final void injectContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
         this.getContextFixEnabled = dagger.hilt.android.flags.a_2.a(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Passes when nothing is cached yet, so only a later attach can fail this check.
      if (wrapper == null || e.b(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      androidx.browser.customtabs.a_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MaterialFeatureComponent component = (MaterialFeatureComponent) this.e();
         ProductMaterialFeatureFragment fragment = (ProductMaterialFeatureFragment) this;
         component.getClass();
      }
   }
}
