/*
 * Gives typed access to a MaterialToolbar, a WebView, a RecyclerView and a StateViewFlipper inside
 * a ConstraintLayout root. bind resolves the four ids in a fixed order and returns a binding only
 * if all are found; otherwise it throws for the first one absent. The fields are final, so a
 * binding always refers to the views present when it was built.
 */
package com.dornedex.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFaqDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  public FragmentFaqDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull WebView webView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order toolbar, webView, recyclerView, stateViewFlipper, and the error
    // reports only the first missing one: if webView and recyclerView are both absent, the message
    // names webView.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      return new FragmentFaqDetailBinding((ConstraintLayout) rootView, toolbar, webView, recyclerView, stateViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, in package:type/entry form, so
    // a missing recyclerView gives a message ending in id/recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
