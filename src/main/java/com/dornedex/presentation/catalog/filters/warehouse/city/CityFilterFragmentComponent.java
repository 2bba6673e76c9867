/*
 * Empty interface that the city filter base casts its Hilt component to.
 */
package com.dornedex.presentation.catalog.filters.warehouse.city;

public interface CityFilterFragmentComponent {
}
