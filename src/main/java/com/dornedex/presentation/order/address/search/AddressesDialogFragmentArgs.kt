/*
 * Holds the eight navigation arguments of the addresses dialog as an immutable NavArgs data class
 * and rebuilds them from a Bundle. fromBundle reads the keys in constructor order. It throws
 * IllegalArgumentException at the first key that is missing, or at the first string whose value is
 * null. These are the same checks that AddressSearchViewModel makes against a SavedStateHandle.
 */
package com.dornedex.presentation.order.address.search

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Every String field is non-null but may be empty. AddressSearchViewModel uses blank street and
 * house values to pick its initial suggestion state.
 */
data class AddressesDialogFragmentArgs(
        val bottomNavigationStack : String,
        val city : String,
        val cityFias : String,
        val region : String,
        val countryIso : String,
        val street : String,
        val house : String,
        val isHouseInput : Boolean
) : NavArgs {
        companion object {
                @JvmStatic
                fun fromBundle(bundle : Bundle) : AddressesDialogFragmentArgs {
                        // The class loader is set before any value is read, because the bundle
                        // uses it when it unparcels its contents.
                        bundle.classLoader = AddressesDialogFragmentArgs::class.java.classLoader
                        // The variable is declared nullable because getString returns String?.
                        // After the null check below it is smart-cast to String for the
                        // constructor call.
                        val __bottomNavigationStack : String?
                        if (bundle.containsKey("bottomNavigationStack")) {
                                // Bundle.getString also returns null when the key holds a value
                                // that is not a String. Such a bundle therefore fails with the
                                // "null value" message, not the "missing" one.
                                __bottomNavigationStack = bundle.getString("bottomNavigationStack")
                                if (__bottomNavigationStack == null) {
                                        throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                // A missing key stops parsing at once. Example: a bundle without
                                // "region" passes the first three checks, then throws here for
                                // region.
                                throw IllegalArgumentException("Required argument \"bottomNavigationStack\" is missing and does not have an android:defaultValue")
                        }
                        val __city : String?
                        if (bundle.containsKey("city")) {
                                __city = bundle.getString("city")
                                if (__city == null) {
                                        throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
                        }
                        val __cityFias : String?
                        if (bundle.containsKey("cityFias")) {
                                __cityFias = bundle.getString("cityFias")
                                if (__cityFias == null) {
                                        throw IllegalArgumentException("Argument \"cityFias\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"cityFias\" is missing and does not have an android:defaultValue")
                        }
                        val __region : String?
                        if (bundle.containsKey("region")) {
                                __region = bundle.getString("region")
                                if (__region == null) {
                                        throw IllegalArgumentException("Argument \"region\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"region\" is missing and does not have an android:defaultValue")
                        }
                        val __countryIso : String?
                        if (bundle.containsKey("countryIso")) {
                                __countryIso = bundle.getString("countryIso")
                                if (__countryIso == null) {
                                        throw IllegalArgumentException("Argument \"countryIso\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"countryIso\" is missing and does not have an android:defaultValue")
                        }
                        val __street : String?
                        if (bundle.containsKey("street")) {
                                __street = bundle.getString("street")
                                if (__street == null) {
                                        throw IllegalArgumentException("Argument \"street\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"street\" is missing and does not have an android:defaultValue")
                        }
                        val __house : String?
                        if (bundle.containsKey("house")) {
                                __house = bundle.getString("house")
                                if (__house == null) {
                                        throw IllegalArgumentException("Argument \"house\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"house\" is missing and does not have an android:defaultValue")
                        }
                        // The Boolean is non-null, so it needs only a presence check, with no null
                        // branch.
                        val __isHouseInput : Boolean
                        if (bundle.containsKey("isHouseInput")) {
                                // getBoolean returns false when the key holds a null or a
                                // non-Boolean value, so such input gives false instead of an
                                // error.
                                __isHouseInput = bundle.getBoolean("isHouseInput")
                        } else {
                                throw IllegalArgumentException("Required argument \"isHouseInput\" is missing and does not have an android:defaultValue")
                        }
                        // Every local is definitely assigned here, because each else branch
                        // throws.
                        return AddressesDialogFragmentArgs(__bottomNavigationStack, __city,
                                __cityFias, __region, __countryIso, __street, __house, __isHouseInput)
                }
        }
}
