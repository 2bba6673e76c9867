package com.dornedex.presentation.profile.bonuses;

// Component entry point for BonusesFragment.
public interface BonusesEntryPoint {
}
