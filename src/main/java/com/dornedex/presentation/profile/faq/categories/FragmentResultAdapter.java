package com.dornedex.presentation.profile.faq.categories;

import android.os.Bundle;

import com.dornedex.presentation.base.BaseFragment;
import com.dornedex.presentation.profile.personaldata.aboutme.AboutMeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a fragment result (request key and bundle) to the fragment selected by {@link #id}.
 */
public final class FragmentResultAdapter implements Function2 {
    public final int id;
    public final BaseFragment fragment;

    public FragmentResultAdapter(BaseFragment baseFragment, int i) {
        id = i;
        fragment = baseFragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object result) {
        // Only id 0 targets FaqCategoriesFragment. Any other id casts to AboutMeFragment, so the
        // id must match the fragment's real type or the cast throws.
        switch (id) {
            case 0:
                FaqCategoriesFragment.handleFragmentResult((FaqCategoriesFragment) fragment, (String) requestKey, (Bundle) result);
                break;
            default:
                // The dress size: the screen's other four results have their merged handlers.
                ((AboutMeFragment) fragment).onDressSizePicked((String) requestKey, (Bundle) result);
        }
        return Unit.INSTANCE;
    }
}
