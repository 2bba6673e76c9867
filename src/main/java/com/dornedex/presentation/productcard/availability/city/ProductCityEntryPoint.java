/*
 * Empty type the fragment's component is cast to on attach.
 */
package com.dornedex.presentation.productcard.availability.city;

public interface ProductCityEntryPoint {
}
