/*
 * Gives typed access to a QR image, a close icon and a close button inside a layout whose root is
 * a ConstraintLayout. bind looks up each child by id under the given root, stopping at the first
 * one not found, and on success passes them with the cast root to the constructor. getRoot hands
 * back that same root. A failed lookup ends in a NullPointerException naming the missing id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBottomQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final MaterialButton buttonClose;

  public FragmentBottomQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewQr,
      @NonNull ImageView imageViewClose,
      @NonNull MaterialButton buttonClose) {
    this.rootView = rootView;
    this.imageViewQr = imageViewQr;
    this.imageViewClose = imageViewClose;
    this.buttonClose = buttonClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomQrCodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.imageViewQr;
      ImageView imageViewQr = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      // The cast is reached only after all three lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentBottomQrCodeBinding((ConstraintLayout) rootView, imageViewQr, imageViewClose, buttonClose);
    }
    // Reached only through a break: if imageViewQr is found but imageViewClose is not, id still
    // equals R.id.imageViewClose, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
