/*
 * Empty interface that HiltSelectUserSizeFragment casts its Hilt component to during attach.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.selectsize;

public interface SelectUserSizeComponent {
}
