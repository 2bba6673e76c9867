package com.dornedex.presentation.profile.personaldata.aboutme

/**
 * Empty class that declares no members, companion or actions.
 */
class AboutMeFragmentDirections
