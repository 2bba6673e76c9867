/*
 * Empty marker type that the generated component is cast to during injection.
 */
package com.dornedex.presentation.countries;

public interface CountriesDialogEntryPoint {
}
