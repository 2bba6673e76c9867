/*
 * Holds a StateViewFlipper, an AppCompat Toolbar and a WebView under a ConstraintLayout root. bind
 * resolves flipper, toolbar and webView by ID in that order and throws a NullPointerException
 * naming the first one absent; otherwise it casts the root and builds the holder.
 */
package com.dornedex.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class WebViewScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper flipper;

  /**
   * Typed as the AppCompat Toolbar rather than MaterialToolbar, so the view under this ID must be
   * that class or a subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  public WebViewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper flipper, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewScreenBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so the error after the block names the missing one.
    int id;
    missingId: {
      id = R.id.flipper;
      StateViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only when all three children exist; a root of another class fails here with
      // ClassCastException.
      return new WebViewScreenBinding((ConstraintLayout) rootView, flipper, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
