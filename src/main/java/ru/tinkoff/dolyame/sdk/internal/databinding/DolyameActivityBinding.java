/*
 * Holds typed references to the activity layout's root, its icon and the container for screens.
 * inflate builds the layout without attaching it to a parent, then looks up both children by id.
 * The root view is cast to LinearLayout, so the layout's top element must be one.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornedex.R;

/**
 * The SDK activity's layout: the back/close icon above the screens' container.
 */
public final class DolyameActivityBinding implements ViewBinding {

	public final LinearLayout root;

	public final ImageView icon;

	public final FrameLayout container;

	public DolyameActivityBinding(LinearLayout root, ImageView icon, FrameLayout container) {
		this.root = root;
		this.icon = icon;
		this.container = container;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static DolyameActivityBinding inflate(LayoutInflater inflater) {
		// No parent is given, so the caller must place the returned root, for example as the
		// activity's content view.
		View root = inflater.inflate(R.layout.dolyame_activity, null, false);
		return new DolyameActivityBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.icon),
				ViewBindings.findChildViewById(root, R.id.dolyame_container));
	}
}
