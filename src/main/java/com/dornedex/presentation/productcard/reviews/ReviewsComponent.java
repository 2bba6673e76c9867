package com.dornedex.presentation.productcard.reviews;

// Entry point of the generated component for ReviewsFragment.
public interface ReviewsComponent {
}
