/*
 * Binds a ConstraintLayout product screen: an included sub-layout, a cover image, a
 * NestedScrollView, a progress indicator, a title text and a MaterialToolbar. bind finds the
 * include's root view and hands it to WatchButtonBinding.bind, so the includedContent field holds
 * that nested binding rather than a View. It then looks up the rest in order. A null from any
 * lookup ends in a NullPointerException naming that id; on success, the cast root and all parts go
 * to the constructor.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ProductDetailBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included layout's root, not the root View itself.
   */
  @NonNull
  public final WatchButtonBinding includedContent;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  public ProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WatchButtonBinding includedContent, @NonNull ImageView coverImage,
      @NonNull NestedScrollView scrollView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView titleText,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.includedContent = includedContent;
    this.coverImage = coverImage;
    this.scrollView = scrollView;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includedContent;
      // Only the include's root is found here; the check below covers that root alone, and
      // everything inside it is left to WatchButtonBinding.bind.
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // Runs before coverImage and the later views are searched, so whatever
      // WatchButtonBinding.bind does with its own children happens first.
      WatchButtonBinding binding_includedContent = WatchButtonBinding.bind(includedContent);

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ProductDetailBinding((ConstraintLayout) rootView, binding_includedContent, coverImage, scrollView, progressIndicator, titleText, toolbar);
    }
    // id is still R.id.includedContent here only when the include root itself was missing; for
    // example, a missing toolbar gives <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
