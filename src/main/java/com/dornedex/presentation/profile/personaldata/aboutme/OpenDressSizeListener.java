/*
 * Click handler that asks the About Me view model to open size selection for clothes, starting
 * from the fragment's current dress size.
 */
package com.dornedex.presentation.profile.personaldata.aboutme;

import android.view.View;

import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeLaunchStrategy;

public final class OpenDressSizeListener implements View.OnClickListener {
    public final AboutMeFragment fragment;

    public OpenDressSizeListener(final AboutMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        AboutMeFragment fragment = this.fragment;
        // Sizes are read at click time, so the latest value is passed.
        fragment.getViewModel().openSelectSize(fragment.getSizes().dressSize, SelectSizeLaunchStrategy.CLOTHES);
    }
}
