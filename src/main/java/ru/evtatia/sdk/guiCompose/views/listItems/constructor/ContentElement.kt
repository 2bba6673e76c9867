/*
 * Models list-item content: a title with a text type defaulting to primary, or nothing.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

internal sealed class ContentElement {

    data class Default(val title: String, val titleType: TextType = TextType.PRIMARY) : ContentElement()

    class Empty : ContentElement()
}
