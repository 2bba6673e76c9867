/*
 * Contract for session state: tokens, login and data-loaded flags, profile, cached settings and a
 * guest flag.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.settings.SettingFaq

interface SessionStorage {

    val token: String

    var loggedIn: Boolean

    /**
     * Both tokens default to null, so callers may update just one.
     */
    fun saveTokens(token: String? = null, refreshToken: String? = null, updateIcons: Boolean = true)

    fun saveRefreshToken(refreshToken: String)

    val refreshToken: String

    val profile: Profile

    var dataLoaded: Boolean

    val settings: SettingFaq?

    fun saveSettings(settings: SettingFaq?)

    fun saveProfile(profile: Profile)

    var isGuest: Boolean
}
