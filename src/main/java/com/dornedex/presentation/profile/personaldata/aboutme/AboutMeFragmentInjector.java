/*
 * Entry point the fragment component must implement to inject AboutMeFragment.
 */
package com.dornedex.presentation.profile.personaldata.aboutme;

public interface AboutMeFragmentInjector
{
    void inject(final AboutMeFragment fragment);
}
