/*
 * Supplies a JsonNames annotation as an ordinary object holding alternative names, so two
 * instances are equal and hash alike whenever their name arrays match element by element.
 */
package com.dornedex.data.model

import kotlinx.serialization.json.JsonNames

class JsonNamesAnnotation(override val names: Array<out String>) : JsonNames {

    override fun annotationType(): Class<out Annotation> = JsonNames::class.java

    override fun equals(other: Any?): Boolean = other is JsonNames && names.contentEquals(other.names)

    override fun hashCode(): Int = names.contentHashCode() xor 0x17afccb8

    override fun toString(): String = "@kotlinx.serialization.json.JsonNames(names=${names.contentToString()})"
}
