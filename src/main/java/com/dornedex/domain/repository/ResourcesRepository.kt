/*
 * Declares access to string resources, the app language and the version code;
 * RemoteConfigRepositoryImpl calls getString for its fallback contact phone.
 */
package com.dornedex.domain.repository

import androidx.annotation.StringRes

interface ResourcesRepository {

    fun init()

    fun getString(@StringRes resId: Int): String

    fun getFormattedString(@StringRes resId: Int, vararg args: Any): String

    fun clearCache()

    fun setLanguage(languageTag: String)

    fun getLanguage(): String

    fun getVersionCode(): Int

    suspend fun fetchDefaultString(): String
}
