package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ArrowTextView;

/**
 * ConstraintLayout root with one ArrowTextView, the same shape as ArrowTextBinding and
 * ArrowTextItemBinding. Both fields are final.
 */
public final class ArrowTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArrowTextView arrowTextView;

  public ArrowTextRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArrowTextView arrowTextView) {
    this.rootView = rootView;
    this.arrowTextView = arrowTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
