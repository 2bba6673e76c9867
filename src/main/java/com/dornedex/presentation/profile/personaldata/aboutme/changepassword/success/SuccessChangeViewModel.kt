/*
 * View model for the success screen; beyond BaseViewModel it only exposes destinations.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success

import com.dornedex.presentation.base.BaseViewModel

class SuccessChangeViewModel(
    val destinations: SuccessDestinations
) : BaseViewModel()
