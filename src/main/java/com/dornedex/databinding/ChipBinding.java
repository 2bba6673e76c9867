/*
 * Wraps a view that is itself a Chip, holding it as the only typed field and returning it as the
 * binding's root.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final Chip rootView;

  public ChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    // Explicit null check despite the non-null annotation; a view that is not a Chip instead fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ChipBinding((Chip) rootView);
  }
}
