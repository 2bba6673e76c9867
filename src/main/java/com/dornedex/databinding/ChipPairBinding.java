/*
 * Wraps a Chip root; bind passes that same Chip for both fields, so rootView and firstChip always
 * refer to one object.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipPairBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final Chip rootView;

  @NonNull
  public final Chip firstChip;

  public ChipPairBinding(@NonNull Chip rootView, @NonNull Chip firstChip) {
    this.rootView = rootView;
    this.firstChip = firstChip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // rootView is cast once per argument, so both fields get the same Chip; a non-Chip view throws
    // ClassCastException here.
    return new ChipPairBinding((Chip) rootView, (Chip) rootView);
  }
}
