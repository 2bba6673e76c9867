/*
 * View binding that keeps references to a DolyameSmartInputLayout root and its input views: a
 * StateEditText, two LinearLayout containers, a DolyameXTextInputLayout and a FrameLayout. getRoot
 * returns the root.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameSmartInputLayout;
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameXTextInputLayout;
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.StateEditText;

public final class FormBinding implements ViewBinding {
  public final DolyameSmartInputLayout root;

  public final StateEditText editText;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final DolyameXTextInputLayout textInput;

  public final FrameLayout container;

  /**
   * References are stored exactly as passed, with no lookup or checks; firstContainer and
   * secondContainer share a type, so swapped arguments still compile but bind the wrong views.
   */
  public FormBinding(DolyameSmartInputLayout root, StateEditText editText,
      LinearLayout firstContainer, LinearLayout secondContainer, DolyameXTextInputLayout textInput,
      FrameLayout container) {
    super();
    this.root = root;
    this.editText = editText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.textInput = textInput;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
