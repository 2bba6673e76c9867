/*
 * Binds a LinearLayoutCompat root to six children: a MaterialButton, a FrameLayout, a
 * RecyclerView, a StateViewFlipper, a TextView found by emptyText and a MaterialToolbar. bind
 * searches them in that order by ID and throws a NullPointerException naming the first not found.
 * When all six exist it casts the root and passes them to the constructor in the same order. The
 * binding only holds references; showing or hiding any of them is left to callers.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ToolbarListFlipperBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final MaterialButton actionButton;
  /**
   * The FrameLayout found by R.id.frameLayout; a child held separately from the LinearLayoutCompat
   * root.
   */
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final StateViewFlipper stateFlipper;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarListFlipperBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateFlipper,
      @NonNull TextView emptyText, @NonNull MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarListFlipperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // actionButton is looked up first, so a layout missing it reports actionButton whatever else
      // is absent.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reaching this lookup means the button, frame and list were all found.
      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Last check; success here means all six children exist.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayoutCompat throws
      // ClassCastException even with every child present.
      return new ToolbarListFlipperBinding((LinearLayoutCompat) rootView, actionButton, frameLayout, recyclerView, stateFlipper, emptyText, toolbar);
    }
    // id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
