/*
 * Binds a layout whose root is an ExpandedTextView with three children: a Group, an ImageView and
 * a TextView. inflate adds the layout to the given parent and then binds that parent, so the
 * parent must be the ExpandedTextView itself. bind looks up the children in a fixed order, and the
 * first one missing aborts it with a NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.dornedex.presentation.views.ExpandedTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * The root is an ExpandedTextView. group is a ConstraintLayout Group, which sets the visibility of
 * its referenced views together rather than one by one.
 */
public final class ViewExpandedTextViewBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ExpandedTextView rootView;

  @NonNull
  public final Group groupCollapsedText;

  @NonNull
  public final ImageView imageViewExpanded;

  @NonNull
  public final TextView textViewExpanded;

  /**
   * Arguments map by position: group goes to groupCollapsedText, imageView to imageViewExpanded
   * and textView to textViewExpanded.
   */
  public ViewExpandedTextViewBinding(@NonNull ExpandedTextView rootView, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.groupCollapsedText = group;
    this.imageViewExpanded = imageView;
    this.textViewExpanded = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the new views to parent, and bind then
    // searches parent for them.
    inflater.inflate(R.layout.view_expanded_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandedTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupCollapsedText;
      // The Group is found like any other child view. If it is missing, id still holds its id and
      // the message names it without any later lookup being tried.
      Group groupCollapsedText = ViewBindings.findChildViewById(rootView, id);
      if (groupCollapsedText == null) {
        break missingId;
      }

      id = R.id.imageViewExpanded;
      ImageView imageViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpanded == null) {
        break missingId;
      }

      id = R.id.textViewExpanded;
      TextView textViewExpanded = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpanded == null) {
        break missingId;
      }

      // A parent that is not an ExpandedTextView passes every lookup and then throws
      // ClassCastException on this cast.
      return new ViewExpandedTextViewBinding((ExpandedTextView) rootView, groupCollapsedText, imageViewExpanded, textViewExpanded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
