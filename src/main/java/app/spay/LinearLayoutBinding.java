/*
 * ViewBinding whose root is the LinearLayoutCompat passed to the constructor, returned as-is by
 * getRoot.
 */
package app.spay;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public LinearLayoutBinding(LinearLayoutCompat linearLayoutCompat) {
        root = linearLayoutCompat;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
