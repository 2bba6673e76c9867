/*
 * Lazily builds the CountriesAdapter for a CountriesDialogFragment. It hands the adapter a
 * callback bound to the fragment's onCountryClick, so a tapped GeoCountrySuggest reaches that
 * method.
 */
package com.dornedex.presentation.countries;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.l;

public final class CountriesAdapterProvider implements Function0 {
    public final CountriesDialogFragment fragment;

    public CountriesAdapterProvider(CountriesDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        l<Object>[] delegatedProperties = CountriesDialogFragment.$$delegatedProperties;
        // Every invoke creates a new adapter instance.
        return new CountriesAdapter(new CountriesDialogFragment$adapter$2$1(1, fragment, CountriesDialogFragment.class, "onCountryClick",
                "onCountryClick(Lcom/dornedex/data/model/geo/GeoCountrySuggest;)V", 0));
    }
}
