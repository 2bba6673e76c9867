/*
 * Binds a layout whose root is a single TextView. bind stores that one view in both fields without
 * any child lookup.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding2 implements ViewBinding {
  @NonNull
  public final TextView rootTextView;

  @NonNull
  public final TextView textView;

  public TwoTextBinding2(@NonNull TextView rootTextView, @NonNull TextView textView) {
    this.rootTextView = rootTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootTextView;
  }

  @NonNull
  public static TwoTextBinding2 bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same TextView goes into both fields; a non-TextView root throws ClassCastException.
    return new TwoTextBinding2((TextView) rootView, (TextView) rootView);
  }
}
