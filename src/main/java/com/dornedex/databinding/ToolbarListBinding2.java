package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.ArrowTextView;
import com.dornedex.presentation.views.StatefulMaterialButton;

/**
 * Binding for a screen with a MaterialToolbar, a service RecyclerView, an ArrowTextView title and
 * two stateful buttons under a ConstraintLayout root.
 */
public final class ToolbarListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatefulMaterialButton button1;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final StatefulMaterialButton refreshButton;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ArrowTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * button1 and refreshButton are both StatefulMaterialButtons, so swapping them compiles. Keep
   * button1, llTitle and refreshButton in this order.
   */
  public ToolbarListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull StatefulMaterialButton button1, @NonNull LinearLayout llTitle,
      @NonNull StatefulMaterialButton refreshButton, @NonNull RecyclerView rvService,
      @NonNull ArrowTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.llTitle = llTitle;
    this.refreshButton = refreshButton;
    this.rvService = rvService;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
