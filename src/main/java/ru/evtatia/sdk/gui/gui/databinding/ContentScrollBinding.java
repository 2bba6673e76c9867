/*
 * Wraps a scroll-view root and its linear layout so callers reach both views directly; getRoot
 * returns the scroll view.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.widget.ContentScrollView;

public final class ContentScrollBinding implements ViewBinding {
    @NonNull
    public final ContentScrollView rootView;
    @NonNull
    public final LinearLayout content;

    /**
     * Stores both references as given; nothing is inflated or looked up here.
     */
    public ContentScrollBinding(@NonNull ContentScrollView rootView, @NonNull LinearLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
