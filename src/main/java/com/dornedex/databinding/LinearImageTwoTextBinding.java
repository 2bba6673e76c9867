/*
 * Binds a LinearLayout root to an image view and two text views found by imageViewCheck,
 * textViewCountDesc and textViewSize. bind searches in that order, stops at the first absent view
 * and throws with its resource name; with all three present it casts the root and returns the
 * binding.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class LinearImageTwoTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;
  /**
   * firstText holds the view with ID textViewCountDesc and secondText the one with textViewSize;
   * the ordinal names hide this, so rely on bind for the mapping.
   */
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;

  public LinearImageTwoTextBinding(@NonNull LinearLayout rootLayout,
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
  public static LinearImageTwoTextBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block, where id still holds the ID of the lookup that returned
    // null.
    missingId: {
      id = R.id.imageViewCheck;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewCountDesc;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast comes last, after all three children were found.
      return new LinearImageTwoTextBinding((LinearLayout) rootView, imageView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
