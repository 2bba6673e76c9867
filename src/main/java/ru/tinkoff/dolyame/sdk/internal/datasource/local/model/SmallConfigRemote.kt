/*
 * Serializable shape of the small config JSON: validation patterns plus four URL strings, with
 * SerialName mapping JSON keys such as dolyameContract onto the property names.
 */
package ru.tinkoff.dolyame.sdk.internal.datasource.local.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SmallConfigRemote(
    val validation: ValidationRemote,
    @SerialName("dolyameContract")
    val contractUrl: String,
    @SerialName("supportChat")
    val supportChatUrl: String,
    @SerialName("sdkMainIconsAndroid")
    val iconsUrl: String,
    @SerialName("sdkCardIconsAndroid")
    val cardIconsUrl: String,
)
