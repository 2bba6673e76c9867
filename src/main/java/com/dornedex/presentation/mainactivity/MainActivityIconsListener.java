package com.dornedex.presentation.mainactivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores its argument. Every call reloads the icons through the view model and returns Unit.
 */
public final class MainActivityIconsListener implements Function1<Unit, Unit> {
   public final MainActivityViewModel viewModel;

   public MainActivityIconsListener(MainActivityViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Unit invoke(Unit value) {
      this.viewModel.updateIcons();
      return Unit.INSTANCE;
   }
}
