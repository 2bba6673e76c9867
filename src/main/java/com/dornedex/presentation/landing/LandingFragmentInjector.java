/*
 * Component-side hook that sets the landing fragment's injected members on attach.
 */
package com.dornedex.presentation.landing;

public interface LandingFragmentInjector {
    void injectLandingFragment(LandingFragment fragment);
}
