/*
 * Holds the dialog's root layout and its two buttons. The caller passes all three in, and getRoot
 * returns that root to meet the ViewBinding contract.
 */
package ru.tinkoff.dolyame.sdk.internal.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The notice that the phone number is collected: close and confirm buttons.
 */
public final class DolyameDialogPhoneNumberCollectionOnboardingBinding implements ViewBinding {

	public final LinearLayout root;

	public final Button firstButton;

	public final Button secondButton;

	public DolyameDialogPhoneNumberCollectionOnboardingBinding(LinearLayout root, Button firstButton, Button secondButton) {
		this.root = root;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}

	@Override
	public View getRoot() {
		return root;
	}
}
