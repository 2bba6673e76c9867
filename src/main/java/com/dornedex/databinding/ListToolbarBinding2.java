/*
 * Binds a LinearLayout screen holding a RecyclerView and a MaterialToolbar. bind finds both
 * children under the root, recyclerView first, and returns a binding that keeps the root for
 * getRoot. A missing child ends in a NullPointerException that names it.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ListToolbarBinding2 implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ListToolbarBinding2(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListToolbarBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the cast requires the inflated root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ListToolbarBinding2((LinearLayout) rootView, recyclerView, toolbar);
    }
    // If the toolbar is missing, id is R.id.toolbar here and the message ends in
    // <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
