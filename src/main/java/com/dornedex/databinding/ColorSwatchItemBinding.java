/*
 * Binds a ConstraintLayout item by checking that seven views exist under it (an image, three text
 * views and three plain color views) and keeps the root plus the three color views. bind sets id,
 * looks the view up, and leaves the labelled block on the first null; the shared tail turns that
 * id into a resource name and throws. Checks run in a fixed order, so only the first missing view
 * is reported even if several are absent.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornedex.R;

public final class ColorSwatchItemBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View colorFirstView;

  @NonNull
  public final View colorSecondView;

  @NonNull
  public final View colorThirdView;

  public ColorSwatchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View colorFirstView, @NonNull View colorSecondView,
      @NonNull View colorThirdView) {
    this.rootView = rootView;
    this.colorFirstView = colorFirstView;
    this.colorSecondView = colorSecondView;
    this.colorThirdView = colorThirdView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSwatchItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewProduct;
      // The explicit casts to ImageView and TextView make a view of another type fail here with
      // ClassCastException rather than with a null break.
      ImageView imageViewProduct = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTag;
      TextView textViewTag = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewTag == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewColorFirst;
      View viewColorFirst = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewColorFirst == null) {
        break missingId;
      }

      id = R.id.viewColorSecond;
      View viewColorSecond = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewColorSecond == null) {
        break missingId;
      }

      id = R.id.viewColorThird;
      View viewColorThird = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewColorThird == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ColorSwatchItemBinding((ConstraintLayout) rootView, viewColorFirst,
          viewColorSecond, viewColorThird);
    }
    // For example, if only textViewTag is missing, id still holds R.id.textViewTag here, so the
    // message ends in <package>:id/textViewTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
