/*
 * Gives typed access to a close icon, a RecyclerView and a title TextView under a FrameLayout
 * root. bind looks up the three children by id in that order and builds the binding only if all
 * are present. A missing child stops the lookups and is reported by resource name in a
 * NullPointerException, while getRoot returns the root passed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentBottomRadioGroupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewRadioGroup;

  @NonNull
  public final TextView textViewTitle;

  public FragmentBottomRadioGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewClose,
      @NonNull RecyclerView recyclerViewRadioGroup,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.recyclerViewRadioGroup = recyclerViewRadioGroup;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomRadioGroupBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can name whichever id failed last.
    int id;
    // Any null lookup breaks to the throw below, skipping construction; the block can only be left
    // by that break or by the return.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewRadioGroup;
      RecyclerView recyclerViewRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRadioGroup == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs only once every child has been found.
      return new FragmentBottomRadioGroupBinding((FrameLayout) rootView, imageViewClose, recyclerViewRadioGroup, textViewTitle);
    }
    // If the title is the only view missing, id is R.id.textViewTitle here, and only that first
    // missing id is reported even if others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
