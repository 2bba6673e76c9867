/*
 * Supplies the catalog accent color as a Function0: each invoke reads the fragment's current
 * context, resolves the colorAccentPrimaryVariant theme attribute through AppUtils.themeColor, and
 * returns the boxed int.
 */
package com.dornedex.presentation.catalog.productlist;

import android.content.Context;

import com.dornedex.R;
import com.dornedex.extensions.AppUtils;

import kotlin.jvm.functions.Function0;

public final class CatalogAccentColorProvider implements Function0 {
    public final CatalogFragment fragment;

    public CatalogAccentColorProvider(CatalogFragment catalogFragment) {
        this.fragment = catalogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CatalogFragment.CatalogFragmentCompanion catalogFragmentCompanion = CatalogFragment.companion;
        Context context = this.fragment.getContext();
        Integer num = null;
        if (context != null) {
            // The attribute is resolved against the context returned at call time, so each invoke
            // follows the theme of that context.
            num = AppUtils.themeColor(R.attr.colorAccentPrimaryVariant, context);
        }
        // Falls back to -1 when there is no context or the attribute is not resolved
        return num != null ? num.intValue() : -1;
    }
}
