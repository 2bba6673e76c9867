/*
 * Binds a two-text row under a ConstraintLayout root. bind looks up textItemAboutValue first and
 * textItemAboutTitle second, so when both are absent the error names the value's id; with both
 * found it returns a binding whose getRoot is the root it was handed.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemAboutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textItemAboutValue;

  @NonNull
  public final TextView textItemAboutTitle;

  /**
   * The value comes before the title in the parameter list; both are TextView, so a swapped call
   * would compile and bind the wrong views.
   */
  public ItemAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textItemAboutValue,
      @NonNull TextView textItemAboutTitle) {
    this.rootView = rootView;
    this.textItemAboutValue = textItemAboutValue;
    this.textItemAboutTitle = textItemAboutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textItemAboutValue;
      TextView textItemAboutValue = ViewBindings.findChildViewById(rootView, id);
      if (textItemAboutValue == null) {
        break missingId;
      }

      id = R.id.textItemAboutTitle;
      TextView textItemAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemAboutTitle == null) {
        break missingId;
      }

      return new ItemAboutBinding((ConstraintLayout) rootView, textItemAboutValue, textItemAboutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
