/*
 * View binding that keeps a GeneralErrorView as its root along with an InfoView reference; getRoot
 * hands back that root as a plain View.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import ru.tinkoff.dolyame.sdk.internal.uikit.customview.InfoView;
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.error.GeneralErrorView;

public final class ErrorBinding implements ViewBinding {
  public final GeneralErrorView root;

  public final InfoView info;

   public ErrorBinding(
      GeneralErrorView root,
      InfoView info,
      ImageView infoIcon) {
    super();
    this.root = root;
    this.info = info;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
