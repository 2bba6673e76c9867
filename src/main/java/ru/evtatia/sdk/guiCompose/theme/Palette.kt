/*
 * Pairs a light and a dark YooColors set as one immutable value; equality and hash combine light
 * first, then dark, so two palettes match only when both sets are equal.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable

@Immutable
public class Palette(
    val light: YooColors,
    val dark: YooColors,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Palette) return false

        if (light != other.light) return false
        return dark == other.dark
    }

    override fun hashCode(): Int {
        var result = light.hashCode()
        result = 31 * result + dark.hashCode()
        return result
    }

    override fun toString(): String {
        return "Palette(light=$light, dark=$dark)"
    }

}
