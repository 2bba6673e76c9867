package com.dornedex.presentation.profile.about;

// Component entry point for AboutFragment.
public interface AboutEntryPoint {
}
