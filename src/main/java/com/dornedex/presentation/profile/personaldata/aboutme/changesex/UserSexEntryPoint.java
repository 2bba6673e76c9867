/*
 * Empty interface that UserSexDialogBase casts its Hilt component to on attach.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changesex;

public interface UserSexEntryPoint {
}
