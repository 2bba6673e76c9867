/*
 * Binds one notification row: an image plus date, description and title text views. bind searches
 * the given root for the four children in that order and stops at the first one not found,
 * throwing NullPointerException with its resource name. On success the constructor receives the
 * four views with the root last, cast to ConstraintLayout.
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

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The root is declared after the child views and is the last constructor parameter, unlike the
   * other bindings here, where it comes first. Any direct constructor call must keep this order.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNotificationBinding(@NonNull ImageView imageView,
      @NonNull TextView textViewDate,
      @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle,
      @NonNull ConstraintLayout rootView) {
    this.imageView = imageView;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor order: the four child views, then the root.
      return new ItemNotificationBinding(imageView, textViewDate, textViewDescription, textViewTitle, (ConstraintLayout) rootView);
    }
    // Only reached by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
