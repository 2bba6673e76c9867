/*
 * Contract through which FaqDetailFragmentBase hands its fragment over for member injection.
 */
package com.dornedex.presentation.profile.faq.detail;

public interface FaqDetailInjector {
    void injectFragment(FaqDetailFragment fragment);
}
