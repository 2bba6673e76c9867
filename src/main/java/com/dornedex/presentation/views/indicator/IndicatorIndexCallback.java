/*
 * Binds a PagerProgressIndicatorView to one index so that expanding that indicator can be passed
 * around and run later as a no-argument Kotlin function.
 */
package com.dornedex.presentation.views.indicator;

import kotlin.jvm.functions.Function0;

public final class IndicatorIndexCallback implements Function0 {
    public final PagerProgressIndicatorView indicator;
    public final int index;

    public IndicatorIndexCallback(PagerProgressIndicatorView pagerProgressIndicatorView, int i) {
        this.indicator = pagerProgressIndicatorView;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is fixed at construction, so each invocation expands the same indicator and
        // returns Unit.
        PagerProgressIndicatorView.Companion.expandIndicator(this.indicator, this.index);
        return kotlin.Unit.INSTANCE;
    }
}
