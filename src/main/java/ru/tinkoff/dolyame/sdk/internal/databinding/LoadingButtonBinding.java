/*
 * View binding whose FrameLayout root comes with references to a DolyameLoadingButton, a divider
 * View and a DolyameSmartInputLayout; getRoot returns the FrameLayout.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.tinkoff.dolyame.sdk.internal.uikit.customview.DolyameLoadingButton;
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameSmartInputLayout;

public final class LoadingButtonBinding implements ViewBinding {
  public final FrameLayout root;

  public final DolyameLoadingButton loadingButton;

  public final View divider;

  public final DolyameSmartInputLayout smartInput;

  /**
   * Arguments are stored as given without checks, so the caller alone decides which views they
   * are, and nulls pass straight through.
   */
  public LoadingButtonBinding(FrameLayout root, DolyameLoadingButton loadingButton, View divider,
      DolyameSmartInputLayout smartInput) {
    super();
    this.root = root;
    this.loadingButton = loadingButton;
    this.divider = divider;
    this.smartInput = smartInput;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
