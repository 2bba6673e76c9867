/*
 * Handles keyboard editor actions by type code. Code 0 serves the countries search field, and any
 * other code hands target, argument and the event to BankCardView.g and returns its result.
 */
package com.dornedex.presentation.countries;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.dornedex.databinding.SearchListBinding2;
import com.dornedex.extensions.FragmentExtKt;


import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView;

public final class CountriesEditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public CountriesEditorActionListener(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                final CountriesDialogFragment fragment = (CountriesDialogFragment) target;
                final SearchListBinding2 binding = (SearchListBinding2) argument;
                // 3 is EditorInfo.IME_ACTION_SEARCH, and only that action hides the keyboard for
                // the search field. Both paths return false, so the action is not marked as
                // handled.
                if (i == 3) {
                    EditText editText = binding.searchField;
                    FragmentExtKt.hideKeyboard(fragment, editText);
                    return false;
                }
                return false;
            default:
                return BankCardView.g((EditText) target, (BankCardView) argument, textView, i, keyEvent);
        }
    }
}
