/*
 * Binds a list-row layout with a divider, an arrow image and three TextViews (title, hint and
 * counter). The root is kept as a plain View. inflate adds the layout's views to the given parent
 * and binds that parent, and bind looks up the five children in a fixed order. Any single missing
 * child stops the binding with a NullPointerException that names it.
 */
package com.dornedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ViewListButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewOtherDetailsTitle;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewCounter;

  /**
   * The three TextViews are assigned by position in the order title, hint, counter. Passing them
   * in another order compiles but mixes up the fields.
   */
  public ViewListButtonBinding(@NonNull View rootView,
      @NonNull View viewDivider,
      @NonNull ImageView imageViewArrow,
      @NonNull TextView textViewOtherDetailsTitle,
      @NonNull TextView textViewHint,
      @NonNull TextView textViewCounter) {
    this.rootView = rootView;
    this.viewDivider = viewDivider;
    this.imageViewArrow = imageViewArrow;
    this.textViewOtherDetailsTitle = textViewOtherDetailsTitle;
    this.textViewHint = textViewHint;
    this.textViewCounter = textViewCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind receives parent as the root
    // holding them.
    inflater.inflate(R.layout.view_list_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewListButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, arrow, title, hint, counter. If only textViewCounter is missing, the
    // first four succeed and id is left at R.id.textViewCounter for the message.
    missingId: {
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.textViewOtherDetailsTitle;
      TextView textViewOtherDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherDetailsTitle == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewCounter;
      TextView textViewCounter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounter == null) {
        break missingId;
      }

      // The cast to View cannot fail, so any parent type is accepted as the root here.
      return new ViewListButtonBinding((View) rootView, viewDivider, imageViewArrow, textViewOtherDetailsTitle, textViewHint, textViewCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
