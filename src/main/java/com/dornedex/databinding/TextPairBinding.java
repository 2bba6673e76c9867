/*
 * Wraps a layout made of a single TextView. bind only checks for null and casts, so root and
 * subtitleText are the same view.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Layout whose root is a text view. */
public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView subtitleText;

  public TextPairBinding(@NonNull TextView root, @NonNull TextView subtitleText) {
    this.root = root;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because casting null succeeds and would leave both non-null fields
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TextPairBinding((TextView) rootView, (TextView) rootView);
  }
}
