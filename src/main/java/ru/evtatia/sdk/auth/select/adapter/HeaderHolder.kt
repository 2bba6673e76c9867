/*
 * Binds a header row by setting the headline view's text to the item's title.
 */
package ru.evtatia.sdk.auth.select.adapter

import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView

internal class HeaderHolder(
    private val view: HeadlinePrimaryLargeView
) : SelectAccountViewHolder<HeaderItem>(view) {

    override fun bind(item: HeaderItem) {
        view.text = item.title
    }
}
