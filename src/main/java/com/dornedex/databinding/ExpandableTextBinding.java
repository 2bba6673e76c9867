package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.dornedex.presentation.views.ExpandedTextView;

/**
 * The root is an ExpandedTextView. group is a ConstraintLayout Group, which sets the visibility of
 * its referenced views together rather than one by one.
 */
public final class ExpandableTextBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final ExpandedTextView rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public ExpandableTextBinding(@NonNull ExpandedTextView rootView, @NonNull Group group,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.group = group;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
