/*
 * Holds a LinearLayoutCompat root with a Group, an ImageView, a RecyclerView, a StateViewFlipper,
 * title and subtitle TextViews and a MaterialToolbar. bind searches for the seven children in
 * declaration order under ids matching the field names. It constructs the binding only if every
 * search succeeds, and otherwise throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ProfileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Group is a ConstraintLayout helper view; it is found and stored like any other child, so its
   * id must exist in the inflated layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fields are filled by argument position. titleText and subtitleText share a type, so a swapped
   * call compiles but leaves each field holding the other view.
   */
  public ProfileListBinding(@NonNull LinearLayoutCompat rootView, @NonNull Group group,
      @NonNull ImageView icon, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.group = group;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * id is set before every lookup, so a miss keeps the id being searched. For example, if group,
   * icon and recyclerView resolve but R.id.stateFlipper does not, the message names stateFlipper
   * and the remaining three lookups never run.
   */
  @NonNull
  public static ProfileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the views beneath the root, so a match on the root view's own id does not
      // satisfy them.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ProfileListBinding((LinearLayoutCompat) rootView, group, icon, recyclerView, stateFlipper, titleText, subtitleText, toolbar);
    }
    // Converts the id from the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
