/*
 * Groups the wishlist, cart and profile icons; any may be absent.
 */
package com.dornedex.data.model.icon

data class Icons(
    val wishlist: Icon?,
    val cart: Icon?,
    val profile: Icon?
)
