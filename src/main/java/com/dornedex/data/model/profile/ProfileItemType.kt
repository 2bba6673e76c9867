/*
 * Plain enum of twenty-five profile item kinds, from LOGIN to LOGOUT, with DIVIDER and SPACE_24
 * alongside the content entries.
 */
package com.dornedex.data.model.profile

enum class ProfileItemType {
    LOGIN,
    LOGIN_DESCRIPTION,
    TILES,
    GIFT_CARD,
    NOTIFICATIONS,
    NOTIFICATION_LIST,
    GEO_SWITCHER,
    COUNTRY,
    COUNTRY_SELECT,
    CITY,
    CITY_SELECT,
    STORES,
    RATED_STORES,
    FAQ,
    FEEDBACK,
    RATE_APP,
    MESSENGERS,
    SOCIALS,
    ABOUT_APP,
    ABOUT_DEVELOPER,
    USER_AGREEMENT,
    PRIVACY_POLICY,
    DIVIDER,
    SPACE_24,
    LOGOUT
}
