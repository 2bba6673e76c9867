package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.ListButtonView;

public final class DetailScreenBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ListButtonView listButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * titleText and subtitleText are both TextView. Swapping them compiles and binds each view to
   * the other's field.
   */
  public DetailScreenBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull ListButtonView listButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listButton = listButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout root as a View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
