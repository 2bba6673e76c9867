package com.dornedex.presentation.mainactivity;

import android.os.Bundle;

import androidx.lifecycle.S;

import com.dornedex.presentation.base.BaseActivity;

import java.util.Objects;

/**
 * Base for MainActivity. It fixes the layout, registers one-time injection and keeps a lazily
 * created component manager.
 */
public abstract class HiltMainActivity extends BaseActivity implements dagger.hilt.internal.b_2 {
   public dagger.hilt.android.internal.managers.f componentViewModel;
   public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltMainActivity() {
      super(com.dornedex.R.layout.activity_main);
      // Registered in the constructor so the listener is in place before onCreate runs.
      addOnContextAvailableListener(new MainActivityContextListener((MainActivity) this));
   }

   @Override
   public final S.c getDefaultViewModelProviderFactory() {
      S.c factory = super.getDefaultViewModelProviderFactory();
      dagger.hilt.android.internal.lifecycle.a_2.c factoryFactory = ((dagger.hilt.android.internal.lifecycle.a_2.a_3)io.sentry.config.b_2.f(dagger.hilt.android.internal.lifecycle.a_2.a_3.class, this)).a();
      // requireNonNull throws if the superclass returns no default factory.
      return new dagger.hilt.android.internal.lifecycle.b_2(
         factoryFactory.a, Objects.requireNonNull(factory), factoryFactory.b
      );
   }

   @Override
   public final Object e() {
      return this.getComponentManager().e();
   }

   public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
      // Double-checked creation under componentLock. The volatile field makes the built instance
      // visible to other threads.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs only when the Application implements the same interface. Otherwise componentViewModel
      // stays null and onDestroy skips it.
      if (this.getApplication() instanceof dagger.hilt.internal.b_2) {
         dagger.hilt.android.internal.managers.c holder = this.getComponentManager().d;
         this.componentViewModel = new S(holder.a, new dagger.hilt.android.internal.managers.b_2(holder.b))
            .get(dagger.hilt.android.internal.managers.c.b_2.class).c;
         // Creation extras are filled only when empty, so an existing value is kept.
         if (this.componentViewModel.a == null) {
            this.componentViewModel.a = this.getDefaultViewModelCreationExtras();
         }

      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.f viewModel = this.componentViewModel;
      if (viewModel != null) {
         // Only the extras reference is cleared. The holder itself stays assigned.
         viewModel.a = null;
      }

   }
}
