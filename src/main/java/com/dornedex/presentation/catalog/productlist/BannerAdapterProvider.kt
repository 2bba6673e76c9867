/*
 * Builds a BannerAdapter on demand from the fragment's cache data store factory and sends banner
 * clicks to the fragment's onBannerClicked.
 */
package com.dornedex.presentation.catalog.productlist

import com.dornedex.presentation.catalog.productlist.adapter.banner.BannerAdapter

class BannerAdapterProvider(private val fragment: CatalogFragment) : () -> BannerAdapter {
    override fun invoke(): BannerAdapter = with(fragment) {
        BannerAdapter(
            defaultCacheDataStoreFactory,
            ::onBannerClicked
        )
    }
}
