/*
 * Binds a layout whose root is a DolyameChargeView holding two TextViews and one more View.
 * inflate adds the layout's views to the given parent and then binds that parent itself. The
 * parent must therefore be the DolyameChargeView that owns the children. bind looks up the three
 * children in a fixed order and throws on the first one it cannot find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dornedex.presentation.views.DolyameChargeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

/**
 * The root is itself a DolyameChargeView, so rootView exposes that view's own type while getRoot
 * returns plain View.
 */
public final class ViewDolyameChargeBinding implements ViewBinding {
  @NonNull
  public final DolyameChargeView rootView;

  @NonNull
  public final TextView textViewDolyameTitle;

  @NonNull
  public final TextView textViewDolyameBody;

  /**
   * dividerView is typed only as View.
   */
  @NonNull
  public final View viewDolyameProgress;

  /**
   * Arguments map by position: titleText goes to textViewDolyameTitle and valueText to
   * textViewDolyameBody. Both are TextViews, so swapping them at a call site still compiles but
   * exchanges the two fields.
   */
  public ViewDolyameChargeBinding(@NonNull DolyameChargeView rootView,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.textViewDolyameTitle = titleText;
    this.textViewDolyameBody = valueText;
    this.viewDolyameProgress = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDolyameChargeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this overload attaches the inflated views to parent. That is why
    // bind is given parent rather than the inflate result.
    inflater.inflate(R.layout.view_dolyame_charge, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDolyameChargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewDolyameTitle;
      TextView textViewDolyameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDolyameTitle == null) {
        break missingId;
      }

      id = R.id.textViewDolyameBody;
      TextView textViewDolyameBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewDolyameBody == null) {
        break missingId;
      }

      id = R.id.viewDolyameProgress;
      View viewDolyameProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewDolyameProgress == null) {
        break missingId;
      }

      // The cast runs after all three children are found, so a parent that is not a
      // DolyameChargeView throws ClassCastException instead of the missing-view error.
      return new ViewDolyameChargeBinding((DolyameChargeView) rootView, textViewDolyameTitle, textViewDolyameBody, viewDolyameProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
