/*
 * A serializable pair of strings, key and value, describing one event property.
 */
package app.spay

import kotlinx.serialization.Serializable

@Serializable
data class EventProperty(
    val key: String,
    val value: String
)
