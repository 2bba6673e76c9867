/*
 * Adds Hilt support to the reviews bottom sheet: the component manager is created on first
 * request, getContext and the layout inflater use a context wrapped for this fragment, and default
 * ViewModels are created through Hilt's fragment factory. The two onAttach overloads share one
 * injected flag so the component lookup runs once, and the Activity overload also forbids
 * attaching to a second activity.
 */
package com.dornedex.presentation.productcard.reviews;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseBottomSheetDialogFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ReviewsBottomSheetBase extends BaseBottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
   public android.content.ContextWrapper contextWrapper;
   public boolean getContextFixEnabled;
   public final Object componentLock = new Object();
   public volatile FragmentComponentManager componentManager;
   public boolean injected = false;

   public ReviewsBottomSheetBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked volatile check keeps the common path lock-free; the repeated check under
      // componentLock keeps concurrent callers from creating two managers.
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
      // getContextFixEnabled stores what isFragmentGetContextFixDisabled returned. If it is false
      // and the fragment has no host context, this yields null; if it is true, the cached wrapper
      // comes back instead.
      if (super.getContext() == null && !this.getContextFixEnabled) {
         return null;
      }
      this.injectContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is passed to Hilt as the delegate.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextWrapper();
      // injected is shared by both onAttach overloads, so a second attach callback skips the
      // lookup.
      if (!this.injected) {
         this.injected = true;
         // The entry point declares no injection method, only the casts and the null check remain.
         ReviewsComponent component = (ReviewsComponent) this.generatedComponent();
         ReviewsFragment fragment = (ReviewsFragment) this;
         component.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void injectContextWrapper() {
      // Built once from the first non-null pass; the wrapper and the flag are not reset afterwards
      // in this class.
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
      // First attach passes because no wrapper exists; a later attach must name the same activity
      // the wrapper was built on, or checkState fails with the message below.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ReviewsComponent component = (ReviewsComponent) this.generatedComponent();
         // The cast throws ClassCastException if this base is used by a class other than
         // ReviewsFragment.
         ReviewsFragment fragment = (ReviewsFragment) this;
         component.getClass();
      }
   }
}
