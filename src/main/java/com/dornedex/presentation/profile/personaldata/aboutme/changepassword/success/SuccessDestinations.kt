/*
 * Declares SuccessDestinations, an empty class that SuccessChangeViewModel takes as its
 * constructor argument.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success

class SuccessDestinations
