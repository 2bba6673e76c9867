/*
 * Declares no members; ChangePhoneViewModel receives an instance through its constructor.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone

class ChangePhoneDestinations
