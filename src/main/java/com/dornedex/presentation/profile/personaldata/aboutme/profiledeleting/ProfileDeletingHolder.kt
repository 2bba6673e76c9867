package com.dornedex.presentation.profile.personaldata.aboutme.profiledeleting

/**
 * The holder the DI graph builds for the profile deleting screen; it has no members.
 */
class ProfileDeletingHolder
