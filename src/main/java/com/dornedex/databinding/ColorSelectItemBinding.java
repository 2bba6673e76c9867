/*
 * Binds a ConstraintLayout row holding a MaterialCheckBox, a title TextView and a nested
 * FrameLayout whose own children are wrapped in a FramePairBinding. bind finds the direct children
 * by ID, then searches inside the nested frame for its three required children before building the
 * nested binding and then the outer one. Two labeled blocks keep the error paths apart: a missing
 * nested child is reported through the frame's resources, any other missing ID through the root's.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dornedex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ColorSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxSelector;

  /**
   * Built inside bind from the nested frame's border and color views, not through
   * FramePairBinding.bind, so it also depends on the extra image check below.
   */
  @NonNull
  public final FramePairBinding imageViewItemColor;

  @NonNull
  public final TextView textViewTitle;

  public ColorSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxSelector, @NonNull FramePairBinding imageViewItemColor,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.checkboxSelector = checkboxSelector;
    this.imageViewItemColor = imageViewItemColor;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxSelector;
      MaterialCheckBox checkboxSelector =
          (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelector == null) {
        break missingId;
      }

      id = R.id.imageViewItemColor;
      View imageViewItemColor = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemColor == null) {
        break missingId;
      }
      // Tracks the nested lookup apart from id, so the error raised after missingChildId names the
      // child missing inside the frame.
      int childId;
      missingChildId: {
        childId = R.id.imageViewBorder;
        FrameLayout imageViewBorder =
            (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(imageViewItemColor, childId);
        if (imageViewBorder == null) {
          break missingChildId;
        }

        childId = R.id.imageViewColor;
        View imageViewColor = androidx.viewbinding.ViewBindings.findChildViewById(imageViewItemColor, childId);
        if (imageViewColor == null) {
          break missingChildId;
        }

        // The image view only has to be present; it is not kept in the binding.
        childId = R.id.imageViewImage;
        CircleImageView imageViewImage =
            (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(imageViewItemColor, childId);
        if (imageViewImage == null) {
          break missingChildId;
        }
        // The frame found by ID becomes the nested binding's root; the cast throws
        // ClassCastException if that view is not a FrameLayout.
        FramePairBinding binding_imageViewItemColor = new FramePairBinding(
            (FrameLayout) imageViewItemColor, imageViewBorder, imageViewColor);

        // Looked up after the nested frame, so a missing title is only reported once the frame and
        // all three of its children exist; break missingId skips the child error path and goes
        // straight to the outer one.
        id = R.id.textViewTitle;
        TextView textViewTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
          break missingId;
        }

        return new ColorSelectItemBinding((ConstraintLayout) rootView, checkboxSelector,
            binding_imageViewItemColor, textViewTitle);
      }
      String missingChildIdName = imageViewItemColor.getResources().getResourceName(childId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingChildIdName));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
