/*
 * Wraps a layout that is a single TextView, exposing it both as rootView and as rightTitle.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding4 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView rightTitle;

  public TextPairBinding4(@NonNull TextView rootView, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding4 bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields receive the same view, so changing rightTitle changes the root; null is rejected
    // above, and a non-TextView fails at the cast.
    return new TextPairBinding4((TextView) rootView, (TextView) rootView);
  }
}
