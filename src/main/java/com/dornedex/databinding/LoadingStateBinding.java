/*
 * Binds a FrameLayout that shows a CircularProgressIndicator and a status TextView. bind looks
 * them up and fails with a NullPointerException naming the first absent one; otherwise it returns
 * a binding that holds both plus the root.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class LoadingStateBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView statusText;

  public LoadingStateBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is found under the resource id progress and stored as progressIndicator; a
      // layout that renames that id must change this line.
      id = R.id.progress;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The status text comes from the id textEmptyTitle, so a missing view reports
      // <package>:id/textEmptyTitle, not statusText.
      id = R.id.textEmptyTitle;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new LoadingStateBinding((FrameLayout) rootView, progressIndicator, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
