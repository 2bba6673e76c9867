/*
 * Hides the soft keyboard through the fragment extension helper whenever the view it listens to
 * gains focus. Losing focus does nothing. It keeps a reference to the owning RequisitesFragment
 * for that call.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites;

import android.view.View;

import com.dornedex.extensions.FragmentExtKt;

import kotlin.reflect.l;

public final class RequisitesFocusListener implements View.OnFocusChangeListener {

    public final RequisitesFragment fragment;

    public RequisitesFocusListener(
            RequisitesFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        l<Object>[] delegatedProperties = RequisitesFragment.delegatedProperties;
        if (hasFocus) FragmentExtKt.hideKeyboard(fragment, null);
    }
}
