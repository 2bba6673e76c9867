/*
 * Declares an empty class with no members or behaviour.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword

class NewPasswordPlaceholder
