/*
 * Gives typed access to a title, an add-sizes button, a close icon and a size RecyclerView under a
 * ConstraintLayout root. bind looks up the four children by id in that order and passes them with
 * the cast root to the constructor. The first id not found stops the lookups and is named in a
 * NullPointerException. getRoot returns the root passed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBottomUserSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialButton buttonAddSizes;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewSize;

  /**
   * Parameters are positional in the same order bind looks them up; keep both in step when the
   * layout changes.
   */
  public FragmentBottomUserSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitle,
      @NonNull MaterialButton buttonAddSizes,
      @NonNull ImageView imageViewClose,
      @NonNull RecyclerView recyclerViewSize) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.buttonAddSizes = buttonAddSizes;
    this.imageViewClose = imageViewClose;
    this.recyclerViewSize = recyclerViewSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomUserSizeBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves the failing id behind for the message.
    int id;
    missingId: {
      // The title is checked first; if it is absent, the other three are never looked up.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.buttonAddSizes;
      MaterialButton buttonAddSizes = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddSizes == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewSize;
      RecyclerView recyclerViewSize = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSize == null) {
        break missingId;
      }

      // The cast runs only once all four lookups succeed; a root of any other type throws
      // ClassCastException.
      return new FragmentBottomUserSizeBinding((ConstraintLayout) rootView, textViewTitle, buttonAddSizes, imageViewClose, recyclerViewSize);
    }
    // For example, with only recyclerViewSize absent, id is R.id.recyclerViewSize here and that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
