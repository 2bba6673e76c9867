/*
 * Binds one city row with a selector: the city title, a shops count text and a CheckBox. bind
 * rejects a null root, then looks up the three children in that order, throwing
 * NullPointerException with the resource name of the first one absent. Otherwise it returns a
 * holder over the ConstraintLayout root.
 */
package com.dornedex.databinding;

import android.widget.CheckBox;
import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemProductCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCityTitle;

  @NonNull
  public final TextView textViewShopsCount;

  /**
   * The binding keeps only the reference. Its checked state and listeners are not touched here.
   */
  @NonNull
  public final CheckBox checkboxSelector;

  public ItemProductCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewCityTitle, @NonNull TextView textViewShopsCount, @NonNull CheckBox checkboxSelector) {
    this.rootView = rootView;
    this.textViewCityTitle = textViewCityTitle;
    this.textViewShopsCount = textViewShopsCount;
    this.checkboxSelector = checkboxSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCityBinding bind(@NonNull View rootView) {
    // Fails fast with "rootView". Without this check, a null root would make the first lookup
    // return null, and the error path would then fail on getResources.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    int id;
    // id tracks the current lookup, so the error path names the missing child.
    missingId: {
      id = R.id.textViewCityTitle;
      TextView textViewCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityTitle == null) {
        break missingId;
      }

      id = R.id.textViewShopsCount;
      TextView textViewShopsCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewShopsCount == null) {
        break missingId;
      }

      id = R.id.checkboxSelector;
      CheckBox checkboxSelector = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelector == null) {
        break missingId;
      }

      return new ItemProductCityBinding((ConstraintLayout) rootView, textViewCityTitle, textViewShopsCount, checkboxSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
