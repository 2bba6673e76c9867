/*
 * Binds a LinearLayoutCompat root holding a toolbar, a WebView, a RecyclerView, a StateViewFlipper
 * and a TextView. bind resolves the five children by id in a fixed order and returns a binding
 * only when all are found. Otherwise it throws naming the first absent id, and getRoot returns the
 * root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class WebToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Stores each reference under the field of the same name, without checks.
   */
  public WebToolbarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull TextView textView, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.textView = textView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break out of this block report the exact child that was
    // absent.
    missingId: {
      id = R.id.recyclerView;
      // The result type is inferred from the variable, so a child with this id but another class
      // throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is checked last; if both textView and webView were missing, only textView
      // would be reported.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all five children are found.
      return new WebToolbarBinding((LinearLayoutCompat) rootView, recyclerView, stateViewFlipper, textView, toolbar, webView);
    }
    // For an absent WebView the message reads like "Missing required view with ID:
    // com.dornedex:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
