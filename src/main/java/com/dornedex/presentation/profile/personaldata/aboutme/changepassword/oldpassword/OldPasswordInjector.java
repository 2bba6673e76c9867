/*
 * Method-free interface the old password fragment's component is cast to.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword;

public interface OldPasswordInjector
{
}
