package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView label;

  /**
   * The three parameter types are distinct and unrelated, so a wrong argument order fails to
   * compile.
   */
  public HeaderRowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout row,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.row = row;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
