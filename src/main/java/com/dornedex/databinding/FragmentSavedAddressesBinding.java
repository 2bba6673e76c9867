/*
 * Binds a layout with a ConstraintLayout root to a close image, a RecyclerView and a text view.
 * bind looks the three up under the root in order and stops at the first missing one with an
 * exception naming its resource. Otherwise it passes all three to the constructor, which stores
 * them for direct access.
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

public final class FragmentSavedAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewAddresses;

  @NonNull
  public final TextView textViewNewAddress;

  public FragmentSavedAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose,
      @NonNull RecyclerView recyclerViewAddresses,
      @NonNull TextView textViewNewAddress) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.recyclerViewAddresses = recyclerViewAddresses;
    this.textViewNewAddress = textViewNewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedAddressesBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddresses;
      RecyclerView recyclerViewAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddresses == null) {
        break missingId;
      }

      // Checked last: with only this view missing, the first two lookups succeed and the message
      // names textViewNewAddress.
      id = R.id.textViewNewAddress;
      TextView textViewNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewAddress == null) {
        break missingId;
      }

      // The cast requires the root itself, and not just its children, to be a ConstraintLayout.
      return new FragmentSavedAddressesBinding((ConstraintLayout) rootView, imageViewClose, recyclerViewAddresses, textViewNewAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
