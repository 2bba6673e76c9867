/*
 * Binds a LinearLayout option row holding a MaterialCheckBox and a TextView. bind finds them under
 * the ids checkboxSelector and textViewSortName and stores them as checkBox and labelText. A
 * missing one raises a NullPointerException naming its id.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dornedex.R;

public final class SortOptionBinding implements androidx.viewbinding.ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView labelText;

  public SortOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SortOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.checkboxSelector;
      // The explicit cast turns a view of another class under this id into a ClassCastException
      // rather than a null-check failure.
      MaterialCheckBox checkboxSelector = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelector == null) {
        break missingId;
      }

      id = R.id.textViewSortName;
      TextView textViewSortName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewSortName == null) {
        break missingId;
      }

      return new SortOptionBinding((LinearLayout) rootView, checkboxSelector, textViewSortName);
    }
    // A missing label reports <package>:id/textViewSortName, the layout id, not the field name
    // labelText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
