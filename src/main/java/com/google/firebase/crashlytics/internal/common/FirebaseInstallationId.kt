/*
 * Value holder that pairs a nullable installation id with a nullable auth token and compares
 * instances by both fields. Equal instances share a hash, with a null field counted as 0, and
 * toString prints both values, the token included.
 */
package com.google.firebase.crashlytics.internal.common

class FirebaseInstallationId(@JvmField val fid: String?, @JvmField val authToken: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirebaseInstallationId) return false

        if (fid != other.fid) return false
        if (authToken != other.authToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
    }
}
