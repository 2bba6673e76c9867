/*
 * Binding whose whole layout is one ProductPreviewView; bind looks up no children and only checks
 * and casts the root.
 */
package com.dornedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dornedex.presentation.views.ProductPreviewView;

public final class ProductPreviewBinding2 implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ProductPreviewView rootView;

  public ProductPreviewBinding2(@NonNull ProductPreviewView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPreviewBinding2 bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; another view class fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProductPreviewBinding2((ProductPreviewView) rootView);
  }
}
