/*
 * Rows of the size tutorial list, each tied to the layout it is drawn with. Diffing treats items
 * with the same layout as the same row, then compares content by equality and gives no change
 * payload.
 */
package com.dornedex.data.model.product.ui.sizetutorial

import androidx.annotation.LayoutRes
import com.dornedex.R
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.settings.contact.ContactItem

sealed class SizeTutorialItem(@LayoutRes val layoutRes: Int) : DiffableItem<SizeTutorialItem> {
    /**
     * Only the layout is compared, so two TableItems with different tables count as one row whose
     * content changed.
     */
    override fun isSameItem(other: SizeTutorialItem): Boolean =
        layoutRes == other.layoutRes

    override fun isContentSame(other: SizeTutorialItem): Boolean =
        this == other

    override fun getChangePayload(other: SizeTutorialItem): Any? = null

    data class DescriptionItem(val description: String? = null) : SizeTutorialItem(
        R.layout.item_size_table_description
    ) {
        override fun toString(): String = "Description(description=$description)"
    }

    data class TableItem(val table: List<List<String>>) : SizeTutorialItem(
        R.layout.item_size_table
    ) {
        override fun toString(): String = "Table(table=$table)"
    }

    /**
     * This is a plain class, so the equality check in isContentSame falls back to identity.
     */
    class HintItem : SizeTutorialItem(R.layout.item_size_table_hint)

    data class SocialsItem(val socials: List<ContactItem>) : SizeTutorialItem(
        R.layout.item_social_list
    ) {
        override fun toString(): String = "Socials(socials=$socials)"
    }
}
