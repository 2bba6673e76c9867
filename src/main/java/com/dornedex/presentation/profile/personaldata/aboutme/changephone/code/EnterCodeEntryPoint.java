/*
 * Lets EnterCodeFragmentBase pass its EnterCodeFragment to the component for injection.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code;

public interface EnterCodeEntryPoint {
    void injectEnterCodeFragment(EnterCodeFragment fragment);
}
