/*
 * Binds the content of an AdvancedSnackbarView root: an action button, a ShapeableImageView and
 * title and subtitle texts. bind looks these up under ids whose names differ from the field names.
 * The root passed in must itself be an AdvancedSnackbarView, since the cast requires that type.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbarView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  public final AdvancedSnackbarView rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Held as iconImage but found under the imageViewProductPreview id.
   */
  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * subtitleText and titleText share a type and depend on argument order. None of the five
   * arguments is null-checked.
   */
  public SnackbarBinding(@NonNull AdvancedSnackbarView rootView,
      @NonNull MaterialButton actionButton, @NonNull ShapeableImageView iconImage,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each field is matched to a differently named id: actionButton to buttonAction, iconImage to
   * imageViewProductPreview, subtitleText to textViewSubtitle, titleText to textViewTitle.
   * Renaming an id in the layout means changing the matching line here.
   */
  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAction;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imageViewProductPreview;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.textViewSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Passes subtitleText fourth and titleText fifth, the positions the constructor expects for
      // each.
      return new SnackbarBinding((AdvancedSnackbarView) rootView, actionButton, iconImage, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without the title text passes three lookups and throws with a name ending
    // in id/textViewTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
