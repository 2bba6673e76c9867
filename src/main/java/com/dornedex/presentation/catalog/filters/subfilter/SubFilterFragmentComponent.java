/*
 * Empty interface that the sub-filter base casts its Hilt component to.
 */
package com.dornedex.presentation.catalog.filters.subfilter;

public interface SubFilterFragmentComponent {
}
