/*
 * Holds references to a ConstraintLayout screen with two StatefulMaterialButtons, a LinearLayout,
 * a RecyclerView, an ArrowTextView and a MaterialToolbar. bind looks up six IDs in a fixed order
 * and throws a NullPointerException naming the first one not found. When all exist, it casts the
 * root and builds the holder.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.ArrowTextView;
import com.dornedex.presentation.views.StatefulMaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ToolbarListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Both StatefulMaterialButton fields share a type, so swapping their IDs in bind would swap them
   * without any error.
   */
  @NonNull
  public final StatefulMaterialButton button1;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final StatefulMaterialButton refreshButton;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ArrowTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameter order matches the lookup order in bind; both button parameters have the same type,
   * so passing them in the wrong order still compiles.
   */
  public ToolbarListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull StatefulMaterialButton button1, @NonNull LinearLayout llTitle,
      @NonNull StatefulMaterialButton refreshButton, @NonNull RecyclerView rvService,
      @NonNull ArrowTextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.llTitle = llTitle;
    this.refreshButton = refreshButton;
    this.rvService = rvService;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarListBinding2 bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the message after the block names the first missing child.
    int id;
    missingId: {
      id = R.id.button1;
      StatefulMaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      StatefulMaterialButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.title;
      // title must be an ArrowTextView; another class under this ID throws ClassCastException at
      // the assignment rather than the missing-ID error.
      ArrowTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarListBinding2((ConstraintLayout) rootView, button1, llTitle, refreshButton, rvService, title, toolbar);
    }
    // getResourceName gives the package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
