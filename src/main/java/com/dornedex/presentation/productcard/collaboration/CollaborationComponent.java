package com.dornedex.presentation.productcard.collaboration;

// Entry point of the generated component for CollaborationBottomFragment.
public interface CollaborationComponent {
}
