/*
 * Holds no state of its own. The fragment only observes its navigation commands.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword

import com.dornedex.presentation.base.BaseViewModel

class OldPasswordViewModel(private val destinations: OldPasswordDestinations) : BaseViewModel()
