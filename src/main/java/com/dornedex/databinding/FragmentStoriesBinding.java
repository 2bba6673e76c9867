/*
 * Binds the stories screen: a ViewPager2, a StoriesProgressView, share and close images, a text
 * view, and two plain Views named left and right. All sit under a ConstraintLayout root. bind
 * resolves the seven children in a fixed order and builds the binding only when every one is
 * present. The first missing ID is named in a NullPointerException.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dornedex.R;
import com.dornedex.presentation.views.storiesprogress.StoriesProgressView;

public final class FragmentStoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final TextView textViewAllProducts;

  /**
   * viewLeft and viewRight are typed as plain View, so any view class in the layout satisfies
   * these lookups. Only members of View are reachable through them.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final StoriesProgressView storiesProgressView;

  public FragmentStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager,
      @NonNull ImageView imageViewShare,
      @NonNull TextView textViewAllProducts,
      @NonNull View viewLeft,
      @NonNull View viewRight,
      @NonNull ImageView imageViewClose,
      @NonNull StoriesProgressView storiesProgressView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.imageViewShare = imageViewShare;
    this.textViewAllProducts = textViewAllProducts;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.imageViewClose = imageViewClose;
    this.storiesProgressView = storiesProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in this order: viewPager, imageViewShare, textViewAllProducts, viewLeft,
   * viewRight, imageViewClose, storiesProgressView.
   */
  @NonNull
  public static FragmentStoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the failed one. For example, if
    // viewRight and storiesProgressView are both missing, the message names only viewRight.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.textViewAllProducts;
      TextView textViewAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllProducts == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      // The root is cast, so rootView must be the layout's ConstraintLayout itself; any other type
      // throws ClassCastException here.
      return new FragmentStoriesBinding((ConstraintLayout) rootView, viewPager, imageViewShare, textViewAllProducts, viewLeft, viewRight, imageViewClose, storiesProgressView);
    }
    // The resource name makes the message name the layout ID directly. An ID unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
