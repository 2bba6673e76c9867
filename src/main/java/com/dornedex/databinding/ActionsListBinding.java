/*
 * Collects typed references to a ConstraintLayout root and seven of its descendants, so callers
 * read fields instead of repeating lookups. Callers go through bind, which resolves each child by
 * id in a fixed order and maps it onto a field whose name need not match the id. It builds the
 * instance only when all seven are found, and otherwise throws with the name of the first id it
 * could not find.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class ActionsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Stores the references as given; in this file only bind calls it, and bind passes views it has
   * already checked for null.
   */
  public ActionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ImageView image, @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.image = image;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup writes its id into id before searching, so when one fails id still holds it. For
   * example, if both buttons are found but R.id.imageViewProductPreview is not, the exception
   * names that id and the last four lookups never run.
   */
  @NonNull
  public static ActionsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.buttonProductAddToCart fills primaryButton, and R.id.buttonViewAddToWishList fills
      // secondaryButton.
      id = R.id.buttonProductAddToCart;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.buttonViewAddToWishList;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.imageViewProductPreview;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recyclerViewColors;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The text ids map by position: textViewProductPrice to firstText, textViewProductTag to
      // secondText, textViewProductTitle to thirdText.
      id = R.id.textViewProductPrice;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.textViewProductTag;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.textViewProductTitle;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActionsListBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, image, recyclerView, firstText, secondText, thirdText);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
