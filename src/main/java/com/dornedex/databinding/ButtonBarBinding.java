package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes only the root LinearLayoutCompat. getRoot returns that same instance on every call.
 */
public final class ButtonBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ButtonBarBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
