/*
 * Binds a FrameLayout root to an image view, a RecyclerView and a title text view found inside it.
 * bind looks them up in field order, imageView, recyclerView then titleText, and throws a
 * NullPointerException naming the first ID absent; only when all three exist is the root cast and
 * the binding built.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FrameImageListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;

  public FrameImageListBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.rootFrame = rootFrame;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootFrame;
  }

  @NonNull
  public static FrameImageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only if imageView was found; id is overwritten here so a later failure reports
      // recyclerView rather than imageView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FrameImageListBinding((FrameLayout) rootView, imageView, recyclerView, titleText);
    }
    // getResourceName turns the int ID into its package-qualified resource name for the message,
    // for example the titleText ID when only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
