/*
 * Binds a layout rooted at a NestedScrollView that contains an action button, an image and a text
 * view, and exposes them as final fields. bind finds each child in turn under the root and either
 * returns a filled binding or throws naming the first absent child. The constructor itself
 * performs no checks.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ContentScrollBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ContentScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below and skips any later lookups; the block
    // cannot end normally, since its last statement returns.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException at this cast.
      return new ContentScrollBinding((NestedScrollView) rootView, actionButton, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
