/*
 * Holds one view as a binding root. getRoot casts it to FrameLayout when kind is 0, so a view of
 * another type fails there, and returns it unchanged for any other kind.
 */
package app.spay;

import android.view.View;
import android.widget.FrameLayout;

public final class ViewBinding implements androidx.viewbinding.ViewBinding {

  public final int kind;

  public final View view;

  public ViewBinding(View view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public View getRoot() {
    switch (kind) {
        case 0:
            return (FrameLayout) view;
        default:
            return view;
        }
    }
}
