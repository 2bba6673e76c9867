/*
 * Sealed set of widgets that may sit at the end of a list row.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.compose.ui.graphics.painter.Painter

public sealed class RightElement {

    /**
     * A stateless singleton, so every row shares one instance.
     */
    public object Arrow : RightElement()

    public class Checkbox : RightElement()

    public class Icon(public val icon: Painter) : RightElement()

    public class Switch : RightElement()

    public class None : RightElement()

}
