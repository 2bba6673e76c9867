package com.dornedex.presentation.productcard.materialfeature;

// Entry point of the generated component for ProductMaterialFeatureFragment.
public interface MaterialFeatureComponent {
}
