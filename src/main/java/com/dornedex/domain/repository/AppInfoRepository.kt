/*
 * Exposes read-only build and app facts, plus one setter that replaces the debug version name.
 */
package com.dornedex.domain.repository

interface AppInfoRepository {
    val osVersion: String
    val packageName: String
    val isProd: Boolean
    val isDev: Boolean
    val versionWithBuild: String
    val versionName: String

    fun setDebugVersionName(version: String)
}
