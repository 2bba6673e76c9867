package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.ArrowTextView;

/**
 * Binding for a ConstraintLayout root and a single ArrowTextView child. Both references are fixed
 * at construction.
 */
public final class ArrowTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArrowTextView arrowTextView;

  public ArrowTextBinding(@NonNull ConstraintLayout rootView,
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
