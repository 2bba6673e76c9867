/*
 * Binds the catalog screen's inflated layout to typed view references. A caller passes an already
 * inflated root to bind, which looks up fifteen required children by id in a fixed order. It
 * throws at the first one that is absent, and otherwise hands them all to the constructor. The
 * constructor stores them and then looks up three banner views itself, and those may be null.
 * getRoot returns the same root, so the binding holds no state beyond these final references.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.dornedex.R;
import com.dornedex.presentation.views.ArrowTextView;
import com.dornedex.presentation.views.StateViewFlipper;
import com.dornedex.presentation.views.indicator.PagerProgressIndicatorView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout once every child lookup has succeeded; a
   * root of any other type makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutInsets;

  @NonNull
  public final RecyclerView recyclerViewProductList;

  @NonNull
  public final LottieAnimationView lottieViewFilter;

  @NonNull
  public final ViewPager2 viewPagerBanners;

  @NonNull
  public final FrameLayout frameLayoutFilter;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TextView textViewMarketingMessage;

  @NonNull
  public final TextInputLayout textInputLayoutSearch;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final MaterialToolbar toolbarProductList;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTotalCount;

  @NonNull
  public final ConstraintLayout constraintLayoutBanner;

  @NonNull
  public final TextView textViewDescription;

  // The banner header's collapsing toolbar, page indicator and "see more" button.
  public final CollapsingToolbarLayout collapsedToolbarBanner;

  /**
   * Filled by an unchecked lookup in the constructor, like the other two banner views, so it is
   * null when the root's subtree has no view with this id; callers must check before use.
   */
  public final PagerProgressIndicatorView pageIndicatorViewBanner;

  public final ArrowTextView arrowTextViewSeeMore;

  /**
   * Takes the fifteen views that bind has already found and checked. The three banner views are
   * not parameters, so calling this constructor directly still fills them by searching rootView.
   */
  public FragmentCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutInsets,
      @NonNull RecyclerView recyclerViewProductList,
      @NonNull LottieAnimationView lottieViewFilter,
      @NonNull ViewPager2 viewPagerBanners,
      @NonNull FrameLayout frameLayoutFilter,
      @NonNull StateViewFlipper stateViewFlipper,
      @NonNull TextView textViewMarketingMessage,
      @NonNull TextInputLayout textInputLayoutSearch,
      @NonNull TextInputEditText editTextSearch,
      @NonNull MaterialToolbar toolbarProductList,
      @NonNull ImageView imageViewSearch,
      @NonNull TextView textViewTitle,
      @NonNull TextView textViewTotalCount,
      @NonNull ConstraintLayout constraintLayoutBanner,
      @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.frameLayoutInsets = frameLayoutInsets;
    this.recyclerViewProductList = recyclerViewProductList;
    this.lottieViewFilter = lottieViewFilter;
    this.viewPagerBanners = viewPagerBanners;
    this.frameLayoutFilter = frameLayoutFilter;
    this.stateViewFlipper = stateViewFlipper;
    this.textViewMarketingMessage = textViewMarketingMessage;
    this.textInputLayoutSearch = textInputLayoutSearch;
    this.editTextSearch = editTextSearch;
    this.toolbarProductList = toolbarProductList;
    this.imageViewSearch = imageViewSearch;
    this.textViewTitle = textViewTitle;
    this.textViewTotalCount = textViewTotalCount;
    this.constraintLayoutBanner = constraintLayoutBanner;
    this.textViewDescription = textViewDescription;
    // View.findViewById searches rootView and its descendants and returns null when nothing
    // matches. Nothing here rejects null, so a layout without the banner header gives a binding
    // whose three banner fields are null rather than an exception.
    this.collapsedToolbarBanner = rootView.findViewById(R.id.collapsedToolbarBanner);
    this.pageIndicatorViewBanner = rootView.findViewById(R.id.pageIndicatorViewBanner);
    this.arrowTextViewSeeMore = rootView.findViewById(R.id.arrowTextViewSeeMore);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root reference that bind received, so code that attaches or inspects it
    // works on the live hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, control leaves the block with
    // id still set to the failing id, and the code after the block turns it into the error
    // message.
    int id;
    // Labeled block used as a single exit: each failed check breaks out of it and skips the
    // return, so all fifteen failures share one error path below.
    missingId: {
      // Lookups run in the same order as the fields, and only the first missing view is reported,
      // even when several are absent.
      id = R.id.frameLayoutInsets;
      FrameLayout frameLayoutInsets = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutInsets == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductList;
      RecyclerView recyclerViewProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductList == null) {
        break missingId;
      }

      id = R.id.lottieViewFilter;
      LottieAnimationView lottieViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewFilter == null) {
        break missingId;
      }

      id = R.id.viewPagerBanners;
      ViewPager2 viewPagerBanners = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanners == null) {
        break missingId;
      }

      id = R.id.frameLayoutFilter;
      FrameLayout frameLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFilter == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.textViewMarketingMessage;
      TextView textViewMarketingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarketingMessage == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSearch;
      TextInputLayout textInputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      TextInputEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.toolbarProductList;
      MaterialToolbar toolbarProductList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProductList == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTotalCount;
      TextView textViewTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalCount == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBanner;
      ConstraintLayout constraintLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBanner == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; this is the one place where the
      // root's own type is checked.
      return new FragmentCatalogBinding((ConstraintLayout) rootView, frameLayoutInsets, recyclerViewProductList, lottieViewFilter, viewPagerBanners, frameLayoutFilter, stateViewFlipper, textViewMarketingMessage, textInputLayoutSearch, editTextSearch, toolbarProductList, imageViewSearch, textViewTitle, textViewTotalCount, constraintLayoutBanner, textViewDescription);
    }
    // Turns the failing id into its full resource name; for example, a failed textViewTitle lookup
    // gives a name ending in id/textViewTitle, so the message says which view is missing.
    // getResourceName throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name, so a
    // layout that drops or renames one of these ids fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
