package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * References are final; the binding cannot be pointed at other views later.
 */
public final class LinearImageTextBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textView;

  /**
   * Each parameter has its own type, so ordering errors fail to compile.
   */
  public LinearImageTextBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
