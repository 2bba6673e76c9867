/*
 * Binds a LinearLayout root to six descendants: a list, an avatar image, a state flipper, two text
 * views and a toolbar. bind looks them up one by one in declaration order and builds the instance
 * only if every lookup succeeds. On the first miss it throws a NullPointerException carrying that
 * id's resource name, and getRoot returns the root given to bind.
 */
package com.dornedex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.dornedex.presentation.views.StateViewFlipper;
import androidx.viewbinding.ViewBindings;
import com.dornedex.R;

public final class AvatarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final MaterialToolbar toolbar;

  public AvatarListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ShapeableImageView avatarImage, @NonNull StateViewFlipper stateFlipper,
      @NonNull TextView nameText, @NonNull TextView emailText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.stateFlipper = stateFlipper;
    this.nameText = nameText;
    this.emailText = emailText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each id is stored in id before its lookup, so whichever lookup fails first is the one
   * reported. For example, with recyclerView and avatarImage present but stateFlipper absent,
   * control jumps out with id equal to R.id.stateFlipper, and nameText, emailText and toolbar are
   * never searched.
   */
  @NonNull
  public static AvatarListBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error lines below it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.stateFlipper;
      StateViewFlipper stateFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateFlipper == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new AvatarListBinding((LinearLayout) rootView, recyclerView, avatarImage, stateFlipper, nameText, emailText, toolbar);
    }
    // getResourceName gives the readable resource name for the id left over from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
