/*
 * Declares the call through which the component injects a CheckCodeFragment.
 */
package com.dornedex.presentation.auth.checkcode;

public interface CheckCodeFragmentInjector {
    void injectFragment(CheckCodeFragment checkCodeFragment);
}
