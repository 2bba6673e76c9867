/*
 * Holds the session's token and user id plus an on/off flag.
 */
package com.dornedex.domain.repository

interface SessionStore {
    fun getToken(): String
    fun getUserId(): String
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
}
