/*
 * Binds a row whose ConstraintLayout root holds four TextViews for count, date, number and expiry
 * date. bind looks them up by id in that same order, leaves the labelled block on the first
 * missing one and then throws with that id's resource name. When all four are found they go to the
 * constructor in matching order and stay in final fields.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ItemBonusHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewBonusItemCount;

  @NonNull
  public final TextView textViewBonusItemDate;

  @NonNull
  public final TextView textViewBonusItemNumber;

  @NonNull
  public final TextView textViewBonusesExpireDate;

  /**
   * All four parameters after the root are TextView, so only their names tie each argument to its
   * view; a reordered call compiles and puts data in the wrong place.
   */
  public ItemBonusHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewBonusItemCount,
      @NonNull TextView textViewBonusItemDate,
      @NonNull TextView textViewBonusItemNumber,
      @NonNull TextView textViewBonusesExpireDate) {
    this.rootView = rootView;
    this.textViewBonusItemCount = textViewBonusItemCount;
    this.textViewBonusItemDate = textViewBonusItemDate;
    this.textViewBonusItemNumber = textViewBonusItemNumber;
    this.textViewBonusesExpireDate = textViewBonusesExpireDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewBonusItemCount;
      TextView textViewBonusItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusItemCount == null) {
        break missingId;
      }

      id = R.id.textViewBonusItemDate;
      TextView textViewBonusItemDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusItemDate == null) {
        break missingId;
      }

      id = R.id.textViewBonusItemNumber;
      TextView textViewBonusItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusItemNumber == null) {
        break missingId;
      }

      id = R.id.textViewBonusesExpireDate;
      TextView textViewBonusesExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusesExpireDate == null) {
        break missingId;
      }

      return new ItemBonusHistoryBinding((ConstraintLayout) rootView, textViewBonusItemCount, textViewBonusItemDate, textViewBonusItemNumber, textViewBonusesExpireDate);
    }
    // The local String may share the label's name because labels live in a separate namespace; at
    // this point id is the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
