/*
 * Binds a LinearLayout root to an image view and a text view located by imageViewIcon and
 * textViewTitle; bind throws a NullPointerException naming whichever is found missing first.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class LinearImageTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the R.id.imageViewIcon lookup in bind.
   */
  @NonNull
  public final ImageView imageView;
  /**
   * Filled from the R.id.textViewTitle lookup in bind.
   */
  @NonNull
  public final TextView textView;

  public LinearImageTextBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LinearImageTextBinding bind(@NonNull View rootView) {
    int id;
    // imageViewIcon is searched first, so it is the ID reported if both views are absent.
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LinearImageTextBinding((LinearLayout) rootView, imageView, textView);
    }
    // getResourceName converts the int ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
