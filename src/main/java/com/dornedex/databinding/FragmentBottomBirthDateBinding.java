/*
 * Binds a layout of three WheelView instances with ids for day, month and year, plus a close
 * image. bind looks up each id under the root and stops with a NullPointerException naming the
 * first one missing. Otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.contrarywind.view.WheelView;
import com.dornedex.R;

public final class FragmentBottomBirthDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three wheels share one type, so only their ids keep day, month and year apart; bind cannot
   * detect ids swapped in the layout.
   */
  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  @NonNull
  public final ImageView imageViewClose;

  public FragmentBottomBirthDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView wheelDay,
      @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelYear,
      @NonNull ImageView imageViewClose) {
    this.rootView = rootView;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
    this.imageViewClose = imageViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBirthDateBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a break can report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.wheelDay;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheelMonth;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheelYear;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      // All four views are non-null here; the root must be a ConstraintLayout or the cast throws.
      return new FragmentBottomBirthDateBinding((ConstraintLayout) rootView, wheelDay, wheelMonth, wheelYear, imageViewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
