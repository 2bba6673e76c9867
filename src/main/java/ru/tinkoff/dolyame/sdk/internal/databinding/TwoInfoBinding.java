/*
 * View binding where root and info are both InfoView references held separately; getRoot returns
 * root, and argument order alone tells them apart.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.tinkoff.dolyame.sdk.internal.uikit.customview.InfoView;

public final class TwoInfoBinding implements ViewBinding {
  public final InfoView root;

  public final InfoView info;

  public TwoInfoBinding(InfoView root, InfoView info) {
    super();
    this.root = root;
    this.info = info;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
