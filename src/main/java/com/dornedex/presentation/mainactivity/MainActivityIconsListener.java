package com.dornedex.presentation.mainactivity;

import com.dornedex.presentation.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores its argument. Every call launches updateIcons on the view model's dispatcher and returns
 * Unit.
 */
public final class MainActivityIconsListener implements Function1 {
   public final MainActivityViewModel viewModel;

   public MainActivityIconsListener(MainActivityViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      MainActivityViewModel viewModel = this.viewModel;
      BaseViewModel.launch(viewModel, viewModel.dispatcher, new MainActivityViewModel$updateIcons$1(viewModel, null));
      return Unit.INSTANCE;
   }
}
