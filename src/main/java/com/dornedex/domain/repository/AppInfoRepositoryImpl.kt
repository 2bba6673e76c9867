/*
 * Reports app and build facts: the OS release, the package name, the build flavor and the version
 * name shown to users. osVersion and packageName are fixed at construction, while the flavor flags
 * and the version are read again on every access. In flavors containing "dev", a version name
 * saved through setDebugVersionName replaces the build's own.
 */
package com.dornedex.domain.repository

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import com.dornedex.BuildConfig
import android.app.Application

class AppInfoRepositoryImpl(
    val context: Application
): AppInfoRepository {
    private val preferences by lazy {
        context.getSharedPreferences("app_info_prefs", Context.MODE_PRIVATE)
    }
    override val osVersion: String = "Android ${Build.VERSION.RELEASE}"
    override val packageName: String = context.packageName
    /**
     * This is a substring match, so a flavor name containing both "prod" and "dev" sets both
     * flags.
     */
    override val isProd: Boolean get() = BuildConfig.FLAVOR.contains("prod")
    override val isDev: Boolean get() = BuildConfig.FLAVOR.contains("dev")
    override val versionWithBuild: String get() = "$versionName (${BuildConfig.VERSION_CODE})"
    override val versionName: String get() {
        return if(isDev) {
            // A missing or blank stored value falls back to BuildConfig.VERSION_NAME.
            preferences.getString(keyDebugVersionName, "").takeUnless { it.isNullOrBlank() } ?: BuildConfig.VERSION_NAME
        } else {
            BuildConfig.VERSION_NAME
        }
    }

    override fun setDebugVersionName(version: String) {
        // The androidx edit helper applies the change asynchronously by default.
        preferences.edit {
            putString(keyDebugVersionName, version)
        }
    }

    private companion object {
        private const val keyDebugVersionName = "keyDebugVersionName"
    }
}
