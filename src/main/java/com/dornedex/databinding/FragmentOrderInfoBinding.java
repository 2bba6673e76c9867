/*
 * Wraps an inflated order-info view tree so that its ConstraintLayout root and five required
 * children are reached through typed final fields rather than repeated id searches. The static
 * bind method finds the children in a fixed order and calls the constructor only when all five
 * exist. Otherwise it stops at the first gap and throws a NullPointerException naming that id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOrderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewOrderNumber;

  @NonNull
  public final MaterialButton buttonInfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final ImageView imageViewInfo;

  /**
   * Stores the views as given. Only bind checks that they exist, so a caller that uses this
   * constructor directly must pass non-null views itself.
   */
  public FragmentOrderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewOrderNumber,
      @NonNull MaterialButton buttonInfo,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewSubtitle,
      @NonNull ImageView imageViewInfo) {
    this.rootView = rootView;
    this.textViewOrderNumber = textViewOrderNumber;
    this.buttonInfo = buttonInfo;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.imageViewInfo = imageViewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing id after a break. For example,
    // if both the title and the image are absent, the title is checked third and is the one
    // reported.
    int id;
    missingId: {
      id = R.id.textViewOrderNumber;
      // The generic result is cast to TextView on assignment, so a view with this id but another
      // class throws ClassCastException instead of yielding null.
      TextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumber == null) {
        break missingId;
      }

      id = R.id.buttonInfo;
      MaterialButton buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.imageViewInfo;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      return new FragmentOrderInfoBinding((ConstraintLayout) rootView, textViewOrderNumber, buttonInfo, textViewTitle, textViewSubtitle, imageViewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
