/*
 * Holds typed references to the phone screen's root, the phone input, the continue button and the
 * overlay. bind wraps an inflated view, and getRoot returns its root.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornedex.R;

import ru.tinkoff.dolyame.sdk.internal.uikit.customview.DolyameLoadingButton;
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameSmartInputLayout;

/**
 * The phone screen: the phone field, the continue button and the overlay shown while loading.
 */
public final class DolyameFragmentPhoneBinding implements ViewBinding {

	public final FrameLayout root;

	public final DolyameSmartInputLayout silPhoneNumber;

	public final DolyameLoadingButton buttonContinue;

	public final View overlay;

	public DolyameFragmentPhoneBinding(FrameLayout root, DolyameSmartInputLayout silPhoneNumber,
			DolyameLoadingButton buttonContinue, View overlay) {
		this.root = root;
		this.silPhoneNumber = silPhoneNumber;
		this.buttonContinue = buttonContinue;
		this.overlay = overlay;
	}

	@Override
	public View getRoot() {
		return root;
	}

	/**
	 * The view is cast to FrameLayout, so it must be the layout's root. The other three views are
	 * found by id among its children, and each lookup gives null when the id is absent.
	 */
	public static DolyameFragmentPhoneBinding bind(View view) {
		return new DolyameFragmentPhoneBinding((FrameLayout) view, ViewBindings.findChildViewById(view, R.id.sil_phone_number),
				ViewBindings.findChildViewById(view, R.id.button_continue), ViewBindings.findChildViewById(view, R.id.overlay));
	}
}
