package com.dornedex.presentation.profile.aboutapp;

// Component entry point for AboutAppFragment.
public interface AboutAppEntryPoint {
}
