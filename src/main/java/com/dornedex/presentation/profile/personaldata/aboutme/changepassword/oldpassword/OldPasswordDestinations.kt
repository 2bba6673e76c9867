/*
 * An empty class with no members, taken by OldPasswordViewModel's constructor.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword

class OldPasswordDestinations
