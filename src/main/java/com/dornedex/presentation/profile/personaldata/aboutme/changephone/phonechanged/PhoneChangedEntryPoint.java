/*
 * Empty interface that PhoneChangedFragmentBase casts its Hilt component to on attach.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.phonechanged;

public interface PhoneChangedEntryPoint {
}
