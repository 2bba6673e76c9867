package com.dornedex.presentation.profile;

// Component entry point for ProfileFragment.
public interface ProfileEntryPoint {
}
