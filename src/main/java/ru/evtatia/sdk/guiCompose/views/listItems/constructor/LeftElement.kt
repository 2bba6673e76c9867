/*
 * Sealed set of widgets that may sit at the start of a list row, so every variant is declared
 * here.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.ui.graphics.painter.Painter

public sealed class LeftElement {

    /**
     * ImageRound is the only variant that carries data. As a data class, two instances holding the
     * same painter compare equal.
     */
    public data class ImageRound(val painter: Painter) : LeftElement()

    public class Avatar : LeftElement()

    public class Image : LeftElement()

    public class Spinner : LeftElement()

    public class Progress : LeftElement()

    public class Vector : LeftElement()

    public class VectorPrimary : LeftElement()

    public class VectorFade : LeftElement()

}
