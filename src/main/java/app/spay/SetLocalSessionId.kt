/*
 * An SdkAction carrying a local session id. It equals another only when the id strings match, and
 * its hash and text form derive from that id alone.
 */
package app.spay

class SetLocalSessionId(
    val localSessionId: String
) : SdkAction {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetLocalSessionId) return false

        if (localSessionId != other.localSessionId) return false

        return true
    }

    override fun hashCode(): Int {
        return localSessionId.hashCode()
    }

    override fun toString(): String {
        return "SetLocalSessionId(localSessionId=$localSessionId)"
    }
}
