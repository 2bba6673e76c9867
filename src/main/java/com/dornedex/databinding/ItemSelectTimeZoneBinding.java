/*
 * Wraps a ConstraintLayout row that has a title, a subtitle and a check image, so callers can set
 * them directly. bind finds the three children by id and then builds the binding around the cast
 * root, which getRoot returns.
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

public final class ItemSelectTimeZoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final ImageView imageViewCheck;

  public ItemSelectTimeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewSubtitle,
      @NonNull ImageView imageViewCheck) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.imageViewCheck = imageViewCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTimeZoneBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block names the child that was missing.
    // With textViewSubtitle absent, the message carries its resource name and imageViewCheck is
    // not looked up.
    int id;
    missingId: {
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

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is a view type other than
      // ConstraintLayout.
      return new ItemSelectTimeZoneBinding((ConstraintLayout) rootView, textViewTitle, textViewSubtitle, imageViewCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
