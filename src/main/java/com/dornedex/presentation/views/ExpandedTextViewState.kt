package com.dornedex.presentation.views

// Written from its callers (ExpandedTextView and the sub-filter click listener; no copy in the first commit).
enum class ExpandedTextViewState {
    COLLAPSED,
    EXPANDED,
}
