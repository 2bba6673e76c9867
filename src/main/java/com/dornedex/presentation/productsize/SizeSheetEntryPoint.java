package com.dornedex.presentation.productsize;

// Component entry point for SelectSizeBottomFragment.
public interface SizeSheetEntryPoint {
}
