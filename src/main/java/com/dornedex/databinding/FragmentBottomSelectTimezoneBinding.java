/*
 * Gives typed access to a close icon and a timezone RecyclerView under a ConstraintLayout root.
 * bind looks up both children by id, in that order, and builds the binding only if both are
 * present. A missing child is reported by resource name in a NullPointerException, and getRoot
 * returns the root passed to bind.
 */
package com.dornedex.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentBottomSelectTimezoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerTimezone;

  public FragmentBottomSelectTimezoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull RecyclerView recyclerTimezone) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.recyclerTimezone = recyclerTimezone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSelectTimezoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the absent view.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }
      id = R.id.recyclerTimezone;
      RecyclerView recyclerTimezone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTimezone == null) {
        break missingId;
      }


      // The cast runs only after both lookups succeed; a root of any other layout type throws
      // ClassCastException here.
      return new FragmentBottomSelectTimezoneBinding((ConstraintLayout) rootView, imageViewClose, recyclerTimezone);
    }
    // If the close icon is absent, the timezone list is never looked up, and only
    // R.id.imageViewClose is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
