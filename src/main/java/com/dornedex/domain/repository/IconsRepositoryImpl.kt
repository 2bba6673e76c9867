/*
 * Fetches the store API's icon set and maps its wishlist, cart and profile entries into an Icons
 * model.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.icon.Icons
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.response.icon.IconResponse
import com.dornedex.data.remote.response.icon.IconsResponse

class IconsRepositoryImpl(
    val apiService: StoreApiService
) : IconsRepository


{

    override suspend fun getIcons(): Icons {

        val response = apiService.getIcons()
        // The cast throws ClassCastException if the result is another type or null.
        val r = response.result as IconsResponse

        // The icon mapper lives on IconResponse's companion
        return with(IconResponse) {
            // Each ?. leaves that field null when the response omits the icon, rather than calling
            // the mapper.
            Icons(
                wishlist = r.wishlist?.toModel(),
                cart =  r.cart?.toModel(),
                profile =  r.profile?.toModel()
            )
        }
    }
}
