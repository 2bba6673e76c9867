/*
 * Holds typed references to a ConstraintLayout root and three children: a WebView, a FrameLayout
 * and a StateViewFlipper. bind looks up the children in field order and returns the binding only
 * if all three are found. Otherwise the first missing id is reported in a NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewClient;

  @NonNull
  public final FrameLayout layoutWebViewContainer;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  public ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewClient,
      @NonNull FrameLayout layoutWebViewContainer,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.webViewClient = webViewClient;
    this.layoutWebViewContainer = layoutWebViewContainer;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.webViewClient;
      WebView webViewClient = ViewBindings.findChildViewById(rootView, id);
      if (webViewClient == null) {
        break missingId;
      }

      id = R.id.layoutWebViewContainer;
      FrameLayout layoutWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebViewContainer == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, webViewClient, layoutWebViewContainer, stateViewFlipper);
    }
    // getResourceName gives the id's full name, such as "com.dornedex:id/stateViewFlipper", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
