/*
 * Wraps a view that is itself a TextView. Both fields end up referring to that one view, because
 * bind passes the root twice and looks nothing up.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding3 implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView valueText;

  public TextPairBinding3(@NonNull TextView rootView, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding3 bind(@NonNull View rootView) {
    // Explicit because no child lookup dereferences rootView first, and casting null would
    // succeed, storing null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TextPairBinding3((TextView) rootView, (TextView) rootView);
  }
}
