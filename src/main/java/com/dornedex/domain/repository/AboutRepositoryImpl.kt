/*
 * Maps the store API's about response into an About model, replacing each missing string with an
 * empty one.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.About
import com.dornedex.data.model.AboutBlock
import com.dornedex.data.remote.apiservice.StoreApiService

class AboutRepositoryImpl(private val api: StoreApiService) : AboutRepository2 {
    override suspend fun getAbout(): About = api.getAbout().result.run {
        About(
                about = about.orEmpty(),
                mission = mission.orEmpty(),
                blocks = ArrayList(blocks?.mapNotNull {
                    // Null entries in blocks are dropped, and a null blocks list becomes an empty
                    // ArrayList; for example, [blockA, null] yields one AboutBlock.
                    it?.let { block ->
                        AboutBlock(
                                title = block.title.orEmpty(),
                                value = block.value.orEmpty()
                        )
                    }
                }.orEmpty()),
                imageUrl = imageUrl.orEmpty()
        )
    }
}
