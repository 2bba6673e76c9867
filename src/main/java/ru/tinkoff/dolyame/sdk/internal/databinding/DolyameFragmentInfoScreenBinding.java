/*
 * Holds the info screen's root and its single InfoView. bind wraps a view that has already been
 * inflated, and getRoot returns it.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornedex.R;

import ru.tinkoff.dolyame.sdk.internal.uikit.customview.InfoView;

/**
 * An info screen (errors, not available): one InfoView.
 */
public final class DolyameFragmentInfoScreenBinding implements ViewBinding {

	public final FrameLayout root;

	public final InfoView secondInfo;

	public DolyameFragmentInfoScreenBinding(FrameLayout root, InfoView secondInfo) {
		this.root = root;
		this.secondInfo = secondInfo;
	}

	@Override
	public View getRoot() {
		return root;
	}

	/**
	 * The view is cast to FrameLayout, so it must be the layout's root; second_info is then looked
	 * up among its children.
	 */
	public static DolyameFragmentInfoScreenBinding bind(View view) {
		return new DolyameFragmentInfoScreenBinding((FrameLayout) view, ViewBindings.findChildViewById(view, R.id.second_info));
	}
}
