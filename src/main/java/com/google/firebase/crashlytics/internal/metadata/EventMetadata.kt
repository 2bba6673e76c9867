/*
 * Immutable value record of a session id, a timestamp and a map of extra custom keys, equal only
 * when all three match. The hash folds the three field hashes with factor 31, so equal instances
 * hash alike.
 */
package com.google.firebase.crashlytics.internal.metadata

class EventMetadata(
    @JvmField val sessionId: String,
    @JvmField val timestamp: Long,
    @JvmField val additionalCustomKeys: Map<String, String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata) return false

        if (sessionId != other.sessionId) return false
        if (timestamp != other.timestamp) return false
        if (additionalCustomKeys != other.additionalCustomKeys) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + additionalCustomKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
    }
}
