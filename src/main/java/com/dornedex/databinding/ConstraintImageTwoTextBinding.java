/*
 * Binds a ConstraintLayout root to one image view and two text views found inside it by ID. bind
 * looks the three up in a fixed order and stops at the first that is absent, reporting that ID in
 * a NullPointerException; otherwise the constructor stores each reference unchanged.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ConstraintImageTwoTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  public ConstraintImageTwoTextBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ConstraintImageTwoTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: any null lookup breaks to the throw below, skipping
    // the return, with id left at the failing ID.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Order matters for error reporting: if imageView and firstText are both missing, the
      // message names imageView.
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

      return new ConstraintImageTwoTextBinding((ConstraintLayout) rootView, imageView, firstText, secondText);
    }
    // Runs only after a break out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
