/*
 * Holds references to a LinearLayout screen containing a LinearLayout, a RecyclerView, a
 * StateViewFlipper, two TextViews and a MaterialToolbar. bind resolves the six IDs in the order
 * llAudio, rvService, stateFlipper, time, tvVideo, toolbar. It stops with a NullPointerException
 * at the first ID that has no matching descendant.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ToolbarFlipperBinding3 implements ViewBinding {
  /**
   * The root LinearLayout; llAudio below is a separate LinearLayout child found by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the lookup order in bind, so callers must keep that positional sequence.
   */
  public ToolbarFlipperBinding3(@NonNull LinearLayout rootView, @NonNull LinearLayout llAudio,
      @NonNull RecyclerView rvService, @NonNull StateViewFlipper stateFlipper,
      @NonNull TextView time, @NonNull TextView tvVideo, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.llAudio = llAudio;
    this.rvService = rvService;
    this.stateFlipper = stateFlipper;
    this.time = time;
    this.tvVideo = tvVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFlipperBinding3 bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is resolved last; a view of another class under this ID fails with
      // ClassCastException at the assignment, not with the missing-ID error.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after every child is found.
      return new ToolbarFlipperBinding3((LinearLayout) rootView, llAudio, rvService, stateFlipper, time, tvVideo, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
