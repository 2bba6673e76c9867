/*
 * Describes one dashboard element with a title, a subtitle, a deeplink, an optional image, an
 * optional video URL and a display time in milliseconds. Diff identity uses id alone, while
 * contents equality spans all seven fields, so any edit to a field shows up as changed contents.
 */
package com.dornedex.data.model.dashboard

import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Image

class DashboardBlockElement(
    val id: Int,
    val title: String,
    val subTitle: String,
    val deeplink: String,
    val image: Image?,
    val videoUrl: String?,
    val showTimeMs: Long
) : DiffableItem<DashboardBlockElement> {

    override fun isContentSame(other: DashboardBlockElement): Boolean = this == other as DashboardBlockElement
    /**
     * Elements with equal ids count as the same item even when every other field differs.
     */
    override fun isSameItem(other: DashboardBlockElement): Boolean = id == (other as DashboardBlockElement).id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardBlockElement) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (deeplink != other.deeplink) return false
        if (image != other.image) return false
        if (videoUrl != other.videoUrl) return false
        if (showTimeMs != other.showTimeMs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + deeplink.hashCode()
        // A null image or videoUrl adds 0 to the hash, which matches equals treating two nulls as
        // equal.
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        // showTimeMs is a Long, so its own hashCode folds its upper and lower 32 bits into the Int
        // result.
        result = 31 * result + showTimeMs.hashCode()
        return result
    }

    /**
     * Returns null for every pair, so element changes carry no payload.
     */
    override fun getChangePayload(other: DashboardBlockElement): Any? {
        other as DashboardBlockElement
        return null
    }

    override fun toString(): String {
        return "DashboardBlockElement(id=$id, title=$title, subTitle=$subTitle, deeplink=$deeplink, image=$image, videoUrl=$videoUrl, showTimeMs=$showTimeMs)"
    }
}
