/*
 * Hilt injector that fills the cities fragment's injected members.
 */
package com.dornedex.presentation.profile.stores.cities;

public interface CitiesFragmentInjector {
    void injectCitiesFragment(CitiesFragment fragment);
}
