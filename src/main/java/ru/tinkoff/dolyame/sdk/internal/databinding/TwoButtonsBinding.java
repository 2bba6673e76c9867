/*
 * View binding over a LinearLayout root and two Buttons; getRoot returns the LinearLayout.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoButtonsBinding implements ViewBinding {

	public final LinearLayout root;

	public final Button firstButton;

	public final Button secondButton;

	/**
	 * Both buttons share a type, so argument order alone decides which one becomes firstButton.
	 */
	public TwoButtonsBinding(LinearLayout root, Button firstButton, Button secondButton) {
		super();
		this.root = root;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
