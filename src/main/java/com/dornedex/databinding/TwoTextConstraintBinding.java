/*
 * Binds a ConstraintLayout root to two text views found by firstText and secondText; bind returns
 * the binding or throws a NullPointerException naming the first of the two that is missing.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class TwoTextConstraintBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  /**
   * Both text parameters share a type, so a call passing them in the wrong order compiles and
   * swaps the fields.
   */
  public TwoTextConstraintBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TwoTextConstraintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // firstText is searched before secondText; if both are absent, firstText is the ID in the
      // message.
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new TwoTextConstraintBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
