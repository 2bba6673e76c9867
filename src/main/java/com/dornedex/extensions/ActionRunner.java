/*
 * Bundles three unrelated no-argument actions into one Function0, choosing among them by the kind
 * code set at construction; target and block hold the two objects that action needs. Kind 0
 * removes a text watcher from an edit field. Kind 1 reports a lost focus on a price filter through
 * the view holder's callback. Every other kind hides the feedback fragment's keyboard and then
 * clicks its form's submit button. Each branch returns Unit.
 */
package com.dornedex.extensions;

import android.text.TextWatcher;
import com.google.android.material.textfield.TextInputEditText;
import com.dornedex.data.model.filters.Filter;
import com.dornedex.databinding.ReviewFormBinding;
import com.dornedex.presentation.catalog.filters.adapter.PriceFilterViewHolder;
import com.dornedex.presentation.profile.feedbacks.writefeedback.WriteCompanyFeedbackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0<Unit> {
    /**
     * Selects the branch in invoke; values other than 0 and 1 all take the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object block;

    public ActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.block = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit obj;
        // target and block are cast without checks when invoke runs, so a kind paired with the
        // wrong objects throws ClassCastException then, not at construction.
        switch (this.kind) {
            case 0:
                TextInputEditText editTitlePopUpWithNfc = (TextInputEditText) this.target;
                TextWatcher watcher = (TextWatcher) this.block;
                editTitlePopUpWithNfc.removeTextChangedListener(watcher);
                obj = Unit.INSTANCE;
                return obj;
            case 1:
                PriceFilterViewHolder this$0 = (PriceFilterViewHolder) this.target;
                Filter.FilterPrice this_with = (Filter.FilterPrice) this.block;
                // Sends the filter's type with FALSE, the value for focus lost.
                this$0.getOnFocusPriceUntilChange().invoke(this_with.getType(), Boolean.FALSE);
                obj = Unit.INSTANCE;
                return obj;
            default:
                WriteCompanyFeedbackFragment this$02 = (WriteCompanyFeedbackFragment) this.target;
                ReviewFormBinding this_with2 = (ReviewFormBinding) this.block;
                WriteCompanyFeedbackFragment.Companion companion2 = WriteCompanyFeedbackFragment.Companion;
                // The keyboard is hidden before the submit click runs.
                FragmentExtKt.hideKeyboard(this$02, null);
                this_with2.submitButton.performClick();
                obj = Unit.INSTANCE;
                return obj;
        }
    }
}
