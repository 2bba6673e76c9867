/*
 * Describes the maintenance error: fixed texts from ErrorTexts and a fixed status code, with
 * equality based on its texts.
 */
package com.dornedex.data.model.base

class MaintenanceError : ErrorInfo() {

    /**
     * Texts are read from ErrorTexts once, when each instance is constructed.
     */
    override val title: String = ErrorTexts.maintenanceTitle

    override val message: String = ErrorTexts.maintenanceMessage

    override val statusCode: Int = 503

    override val button: String = ErrorTexts.maintenanceButton

    /**
     * Only title and message are compared; statusCode and button are left out, and hashCode uses
     * the same two fields so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaintenanceError) return false

        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "MaintenanceError(title=$title, message=$message)"
    }

}
