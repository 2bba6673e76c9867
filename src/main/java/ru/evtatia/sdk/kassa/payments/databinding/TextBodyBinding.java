/*
 * View binding that pairs a LinearLayout root with a TextBodyView; getRoot returns the
 * LinearLayout, and the text field reaches the TextBodyView directly without another view lookup.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class TextBodyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextBodyView text;

    public TextBodyBinding(LinearLayout linearLayout, TextBodyView textBodyView) {
        this.rootView = linearLayout;
        this.text = textBodyView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
