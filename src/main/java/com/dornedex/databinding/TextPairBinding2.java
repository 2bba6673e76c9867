/*
 * Wraps a layout whose root is itself a TextView, exposing that same view both as rootView and as
 * primaryText.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public TextPairBinding2(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * No child lookup takes place, so the only failures are the explicit null check and the cast. A
   * null rootView throws a NullPointerException with the message "rootView", and a non-TextView
   * root throws ClassCastException.
   */
  @NonNull
  public static TextPairBinding2 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TextPairBinding2((TextView) rootView, (TextView) rootView);
  }
}
