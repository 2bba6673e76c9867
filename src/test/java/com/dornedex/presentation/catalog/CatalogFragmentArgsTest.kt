/*
 * Checks how the fragment args read bottomNavigationStack from a Bundle. An absent key gives the
 * default, a given string is kept, and an explicit null is refused.
 */
package com.dornedex.presentation.catalog

import android.os.Bundle
import com.dornedex.presentation.catalog.giftcard.GiftCardFragmentArgs
import com.dornedex.presentation.catalog.search.CatalogSearchFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogFragmentArgsTest {

    @Test
    fun absentStackFallsBackToCategoriesAndAGivenOneIsKept() {
        assertEquals("CATEGORIES", GiftCardFragmentArgs.fromBundle(Bundle()).bottomNavigationStack)
        val bundle = Bundle().apply { putString("bottomNavigationStack", "WISHLIST") }
        assertEquals("WISHLIST", GiftCardFragmentArgs.fromBundle(bundle).bottomNavigationStack)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aStackPassedAsNullIsRejected() {
        // Here the key is present but null, which differs from absent: fromBundle throws instead
        // of using the default.
        CatalogSearchFragmentArgs.fromBundle(Bundle().apply { putString("bottomNavigationStack", null) })
    }
}
