/*
 * Empty interface; SuccessChangeFragmentBase casts its Hilt component to it during injection.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success;

public interface SuccessChangeEntryPoint {
}
