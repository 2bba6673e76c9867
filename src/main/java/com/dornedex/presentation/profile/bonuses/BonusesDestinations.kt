/*
 * Empty class with no members, passed into BonusesViewModel's constructor.
 */
package com.dornedex.presentation.profile.bonuses

class BonusesDestinations()
