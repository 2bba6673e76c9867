/*
 * Binds a layout whose root is itself a ProductPreviewView, so the binding holds just that root
 * and does no child lookups.
 */
package com.dornedex.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import com.dornedex.presentation.views.ProductPreviewView;
import androidx.viewbinding.ViewBinding;

public final class ItemProductPreviewViewBinding implements ViewBinding {
  @NonNull
  public final ProductPreviewView rootView;

  public ItemProductPreviewViewBinding(@NonNull ProductPreviewView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProductPreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPreviewViewBinding bind(@NonNull View rootView) {
    // Explicit null check with the message "rootView". The cast then requires the root to be a
    // ProductPreviewView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemProductPreviewViewBinding((ProductPreviewView) rootView);
  }
}
