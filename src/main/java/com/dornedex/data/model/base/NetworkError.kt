/*
 * Describes the network error: a fixed status code and texts taken from ErrorTexts, with equality
 * and hashing over all four properties.
 */
package com.dornedex.data.model.base

class NetworkError : ErrorInfo() {

    /**
     * Set here and never read from any response, so every instance reports 666.
     */
    override val statusCode: Int = 666

    override val title: String = ErrorTexts.internetTitle

    override val message: String = ErrorTexts.internetMessage

    override val button: String = ErrorTexts.internetButton

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkError) return false

        if (statusCode != other.statusCode) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (button != other.button) return false

        return true
    }

    /**
     * Starts from the status code, so the first step is 31 * 666 = 20646 plus the title hash, and
     * then message and button are folded in the same way. The fields are in the same order as in
     * equals.
     */
    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + button.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkError(statusCode=$statusCode, title=$title, message=$message, button=$button)"
    }

}
