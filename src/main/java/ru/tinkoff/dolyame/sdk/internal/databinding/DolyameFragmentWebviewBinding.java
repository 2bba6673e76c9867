/*
 * Holds typed references to the web screen's root, the loader layout and the WebView. bind wraps
 * an inflated view whose root must be a FrameLayout.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornedex.R;

/**
 * A web page screen (SMS code, bid form): the web view under a loader.
 */
public final class DolyameFragmentWebviewBinding implements ViewBinding {

	public final FrameLayout root;

	public final LinearLayout layoutLoader;

	public final WebView webView;

	public DolyameFragmentWebviewBinding(FrameLayout root, LinearLayout layoutLoader, WebView webView) {
		this.root = root;
		this.layoutLoader = layoutLoader;
		this.webView = webView;
	}

	@Override
	public View getRoot() {
		return root;
	}

	public static DolyameFragmentWebviewBinding bind(View view) {
		// Both children are found by id under the root view passed in.
		return new DolyameFragmentWebviewBinding((FrameLayout) view, ViewBindings.findChildViewById(view, R.id.layout_loader),
				ViewBindings.findChildViewById(view, R.id.web_view));
	}
}
