/*
 * Holds the eight child views of a ConstraintLayout-rooted dialog: two action buttons, a close
 * image, a content image, a top gradient view, an icon, a title and a content text. bind checks
 * them one after another under a given root and, only if every one is found, hands them to the
 * constructor in the same order. The first absent child aborts binding with a NullPointerException
 * that names its resource. getRoot returns the root that was bound.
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

public final class FragmentInAppDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonActionWithoutImageContent;

  @NonNull
  public final MaterialButton buttonActionWithImageContent;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewContent;

  /**
   * Declared as a plain View, so the lookup below accepts any view class with this id.
   */
  @NonNull
  public final View viewGradientTop;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewContent;

  /**
   * Two MaterialButton, three ImageView and two TextView parameters sit side by side, so swapping
   * two of the same type still compiles but points a field at the wrong view. The argument list in
   * bind must follow this order.
   */
  public FragmentInAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonActionWithoutImageContent,
      @NonNull MaterialButton buttonActionWithImageContent,
      @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewContent,
      @NonNull View viewGradientTop,
      @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.buttonActionWithoutImageContent = buttonActionWithoutImageContent;
    this.buttonActionWithImageContent = buttonActionWithImageContent;
    this.imageViewClose = imageViewClose;
    this.imageViewContent = imageViewContent;
    this.viewGradientTop = viewGradientTop;
    this.imageViewIcon = imageViewIcon;
    this.textViewTitle = textViewTitle;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // Both action buttons, with and without image content, are required: binding fails if the root
    // lacks either one, whichever of them the dialog uses. The id variable is updated before each
    // lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.buttonActionWithoutImageContent;
      MaterialButton buttonActionWithoutImageContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionWithoutImageContent == null) {
        break missingId;
      }

      id = R.id.buttonActionWithImageContent;
      MaterialButton buttonActionWithImageContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionWithImageContent == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      // The result is cast to ImageView on assignment, so a view with this id but of another class
      // throws ClassCastException here instead of reaching the null check.
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewContent;
      ImageView imageViewContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.viewGradientTop;
      // Because the local is a plain View, only absence can fail this step, not the view's class.
      View viewGradientTop = ViewBindings.findChildViewById(rootView, id);
      if (viewGradientTop == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentInAppDialogBinding((ConstraintLayout) rootView, buttonActionWithoutImageContent, buttonActionWithImageContent, imageViewClose, imageViewContent, viewGradientTop, imageViewIcon, textViewTitle, textViewContent);
    }
    // Reached only through a break. The exception reports just the first missing view in lookup
    // order; later absent views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
