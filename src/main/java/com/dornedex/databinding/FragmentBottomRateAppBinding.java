/*
 * Gives typed access to the rate-app layout: a state flipper, a rating row with five rating icons,
 * a title flipper, a comment field, a send button, a close icon, two constraint Groups and a
 * nested binding for the success view. bind runs fourteen lookups in a fixed order under a
 * ConstraintLayout root. The last lookup's view is converted into its own binding before the
 * constructor gets all fields. The first id not found stops everything and is named in a
 * NullPointerException. getRoot returns the root passed to bind.
 */
package com.dornedex.databinding;

import androidx.constraintlayout.widget.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;
import com.dornedex.presentation.views.StateViewFlipper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentBottomRateAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateViewFlipper contentFlipper;

  @NonNull
  public final LinearLayout linearLayoutRating;

  @NonNull
  public final ViewFlipper viewFlipperTitle;

  @NonNull
  public final TextInputEditText editTextRateComment;

  @NonNull
  public final MaterialButton buttonSendRate;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * The five rating icons are held as separate fields, not an array, each bound to its own id, so
   * code that treats them as a row has to list them one by one.
   */
  @NonNull
  public final ImageView imageViewRating1;

  @NonNull
  public final ImageView imageViewRating2;

  @NonNull
  public final ImageView imageViewRating3;

  @NonNull
  public final ImageView imageViewRating4;

  @NonNull
  public final ImageView imageViewRating5;

  /**
   * Both Groups are constraint-layout helpers found by id like any other child, so their own ids
   * must exist in the layout or bind fails.
   */
  @NonNull
  public final Group ratingBottomTitlesGroup;

  @NonNull
  public final Group ratingCommentViewsGroup;

  /**
   * Holds the binding made from the child with id successView rather than the view itself, so
   * callers reach that view's contents through this object.
   */
  @NonNull
  public final FragmentSuccessRateBinding successView;

  /**
   * Arguments are positional and many share the type ImageView, so swapping two rating icons still
   * compiles but binds the wrong views; keep this order matching bind's return call.
   */
  public FragmentBottomRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateViewFlipper contentFlipper,
      @NonNull LinearLayout linearLayoutRating,
      @NonNull ViewFlipper viewFlipperTitle,
      @NonNull TextInputEditText editTextRateComment,
      @NonNull MaterialButton buttonSendRate,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewRating1, @NonNull ImageView imageViewRating2, @NonNull ImageView imageViewRating3, @NonNull ImageView imageViewRating4, @NonNull ImageView imageViewRating5, @NonNull Group ratingBottomTitlesGroup, @NonNull Group ratingCommentViewsGroup, @NonNull FragmentSuccessRateBinding successView) {
    this.rootView = rootView;
    this.contentFlipper = contentFlipper;
    this.linearLayoutRating = linearLayoutRating;
    this.viewFlipperTitle = viewFlipperTitle;
    this.editTextRateComment = editTextRateComment;
    this.buttonSendRate = buttonSendRate;
    this.imageViewClose = imageViewClose;
    this.imageViewRating1 = imageViewRating1;
    this.imageViewRating2 = imageViewRating2;
    this.imageViewRating3 = imageViewRating3;
    this.imageViewRating4 = imageViewRating4;
    this.imageViewRating5 = imageViewRating5;
    this.ratingBottomTitlesGroup = ratingBottomTitlesGroup;
    this.ratingCommentViewsGroup = ratingCommentViewsGroup;
    this.successView = successView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomRateAppBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id; after a break it identifies which of the fourteen children
    // was absent.
    int id;
    // Every lookup below breaks here on null, so construction happens only when all fourteen
    // children exist.
    missingId: {
      id = R.id.contentFlipper;
      // The result is cast to StateViewFlipper at assignment, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
      StateViewFlipper contentFlipper = ViewBindings.findChildViewById(rootView, id);
      if (contentFlipper == null) {
        break missingId;
      }

      id = R.id.linearLayoutRating;
      LinearLayout linearLayoutRating = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRating == null) {
        break missingId;
      }

      id = R.id.viewFlipperTitle;
      ViewFlipper viewFlipperTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperTitle == null) {
        break missingId;
      }

      id = R.id.editTextRateComment;
      TextInputEditText editTextRateComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextRateComment == null) {
        break missingId;
      }

      id = R.id.buttonSendRate;
      MaterialButton buttonSendRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendRate == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }
      id = R.id.imageViewRating1;
      ImageView imageViewRating1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating1 == null) {
        break missingId;
      }

      id = R.id.imageViewRating2;
      ImageView imageViewRating2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating2 == null) {
        break missingId;
      }

      id = R.id.imageViewRating3;
      ImageView imageViewRating3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating3 == null) {
        break missingId;
      }

      id = R.id.imageViewRating4;
      ImageView imageViewRating4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating4 == null) {
        break missingId;
      }

      id = R.id.imageViewRating5;
      ImageView imageViewRating5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRating5 == null) {
        break missingId;
      }

      id = R.id.ratingBottomTitlesGroup;
      Group ratingBottomTitlesGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingBottomTitlesGroup == null) {
        break missingId;
      }

      id = R.id.ratingCommentViewsGroup;
      Group ratingCommentViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingCommentViewsGroup == null) {
        break missingId;
      }

      // Found as a plain View because it is wrapped by its own binding class instead of being
      // stored directly.
      id = R.id.successView;
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }
      // Runs only after the null check, so FragmentSuccessRateBinding.bind is never handed a null
      // view.
      FragmentSuccessRateBinding binding_successView = FragmentSuccessRateBinding.bind(successView);


      // Casts the root to ConstraintLayout and passes the fifteen values in constructor order,
      // with the nested binding last.
      return new FragmentBottomRateAppBinding((ConstraintLayout) rootView, contentFlipper, linearLayoutRating, viewFlipperTitle, editTextRateComment, buttonSendRate, imageViewClose, imageViewRating1, imageViewRating2, imageViewRating3, imageViewRating4, imageViewRating5, ratingBottomTitlesGroup, ratingCommentViewsGroup, binding_successView);
    }
    // For example, with only ratingCommentViewsGroup absent, the thirteen earlier lookups succeed,
    // id equals R.id.ratingCommentViewsGroup, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
