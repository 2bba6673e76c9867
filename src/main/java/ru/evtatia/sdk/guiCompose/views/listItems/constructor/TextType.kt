package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/** How a list item's title is drawn: primary or secondary text. */
public enum class TextType { PRIMARY, SECONDARY }
