/*
 * Supplies the Hilt plumbing for the material feature bottom sheet: a FragmentComponentManager
 * created on demand, a fragment-scoped context wrapper returned by getContext and used to clone
 * the layout inflater, and a ViewModel factory that goes through Hilt. Both onAttach overloads
 * build the wrapper once and run the one-time component lookup, and the Activity overload also
 * checks that the fragment is not reattached to another activity.
 */
package com.dornedex.presentation.productcard.materialfeature;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class MaterialFeatureBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   public android.content.ContextWrapper contextWrapper;
   public boolean getContextFixEnabled;
   public final Object componentLock = new Object();
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;

   public MaterialFeatureBottomSheetBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // The manager is created at most once: the volatile field is checked without the lock, then
      // again under componentLock so two threads racing here cannot both create one.
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // The flag comes from isFragmentGetContextFixDisabled. When it is false and the host context
      // is null, null is returned; when it is true, the previously built wrapper is still
      // returned.
      if (super.getContext() == null && !this.getContextFixEnabled) {
         return null;
      }
      this.injectContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextWrapper();
      // Whichever onAttach overload runs first sets injected, so the component lookup below
      // happens a single time per instance.
      if (!this.injected) {
         this.injected = true;
         // The entry point declares no injection method, only the casts and the null check remain.
         MaterialFeatureComponent component = (MaterialFeatureComponent) this.generatedComponent();
         ProductMaterialFeatureFragment fragment = (ProductMaterialFeatureFragment) this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get a context wrapped for this fragment by
      // FragmentComponentManager, not the plain host context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void injectContextWrapper() {
      // Wrapper and flag are captured from the first non-null wrapper pass and never cleared in
      // this class.
      if (this.contextWrapper == null) {
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // A null wrapper means no earlier attach, so the check passes. Otherwise, attaching to
      // activity B after the wrapper was built on activity A makes sameActivity false and
      // checkState fails.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextWrapper();
      if (!this.injected) {
         this.injected = true;
         MaterialFeatureComponent component = (MaterialFeatureComponent) this.generatedComponent();
         // Throws ClassCastException unless this instance is a ProductMaterialFeatureFragment.
         ProductMaterialFeatureFragment fragment = (ProductMaterialFeatureFragment) this;
         component.getClass();
      }
   }
}
