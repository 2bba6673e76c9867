/*
 * Empty interface that HiltProfileDeletingFragment casts its Hilt component to during attach.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting;

public interface ProfileDeletingComponent {
}
