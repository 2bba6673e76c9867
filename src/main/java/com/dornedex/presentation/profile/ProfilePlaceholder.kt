package com.dornedex.presentation.profile

/**
 * The destinations holder ProfileViewModel takes; it has no members.
 */
class ProfilePlaceholder
