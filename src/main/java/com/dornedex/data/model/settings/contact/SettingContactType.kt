/*
 * Maps settings contact strings to three constants; the JSON names keep their own case: "WhatsApp"
 * and "Telegram", but "email".
 */
package com.dornedex.data.model.settings.contact

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SettingContactType {
    @SerialName("WhatsApp") WHATS_APP,
    @SerialName("Telegram") TELEGRAM,
    @SerialName("email") EMAIL
}
