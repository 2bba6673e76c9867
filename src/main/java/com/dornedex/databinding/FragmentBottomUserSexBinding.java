/*
 * Gives typed access to a close icon, three radio buttons and their RadioGroup under a
 * ConstraintLayout root. bind looks up the five children by id in a fixed order and builds the
 * binding only when all are present. Each radio button is found directly by its own id, not
 * through the group. The first id not found is named in a NullPointerException, and getRoot
 * returns the root passed to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class FragmentBottomUserSexBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final RadioButton radioButtonFemale;

  @NonNull
  public final RadioButton radioButtonMale;

  @NonNull
  public final RadioButton radioButtonNotIndicate;

  /**
   * The group and its buttons are separate fields; each comes from its own lookup in bind.
   */
  @NonNull
  public final RadioGroup radioGroupSex;

  /**
   * Three RadioButton parameters come in a row, so their order must match bind's call or the wrong
   * buttons get bound.
   */
  public FragmentBottomUserSexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose,
      @NonNull RadioButton radioButtonFemale,
      @NonNull RadioButton radioButtonMale,
      @NonNull RadioButton radioButtonNotIndicate,
      @NonNull RadioGroup radioGroupSex) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.radioButtonFemale = radioButtonFemale;
    this.radioButtonMale = radioButtonMale;
    this.radioButtonNotIndicate = radioButtonNotIndicate;
    this.radioGroupSex = radioGroupSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomUserSexBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // Buttons are looked up before the group, so an absent button is reported ahead of an absent
      // group.
      id = R.id.radioButtonFemale;
      RadioButton radioButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFemale == null) {
        break missingId;
      }

      id = R.id.radioButtonMale;
      RadioButton radioButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMale == null) {
        break missingId;
      }

      id = R.id.radioButtonNotIndicate;
      RadioButton radioButtonNotIndicate = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNotIndicate == null) {
        break missingId;
      }

      // The group is the last check; if only it is absent, id equals R.id.radioGroupSex at the
      // break.
      id = R.id.radioGroupSex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all five lookups succeed.
      return new FragmentBottomUserSexBinding((ConstraintLayout) rootView, imageViewClose, radioButtonFemale, radioButtonMale, radioButtonNotIndicate, radioGroupSex);
    }
    // Converts the saved id into its resource name for the exception message; only the first
    // absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
