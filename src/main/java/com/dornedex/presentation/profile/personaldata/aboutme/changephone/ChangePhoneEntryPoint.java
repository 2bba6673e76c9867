/*
 * Empty interface; ChangePhoneFragmentBase casts its component to it during injection.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone;

public interface ChangePhoneEntryPoint {
}
