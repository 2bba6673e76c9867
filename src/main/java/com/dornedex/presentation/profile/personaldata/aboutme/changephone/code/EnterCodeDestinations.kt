/*
 * Empty class that EnterCodeViewModel receives as its destinations dependency.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changephone.code

class EnterCodeDestinations
