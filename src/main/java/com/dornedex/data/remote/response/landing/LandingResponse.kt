/*
 * Converts a deserialized landing-page payload into a LandingInfo that holds one ordered list of
 * LandingItem entries. toModel reads the sections in a fixed order, drops entries that lack
 * required content and fills other missing fields with defaults. It then sorts the whole list by
 * position. The single button is routed by style: a DEFAULT button joins the list and a FIXED
 * button is returned on its own.
 */
package com.dornedex.data.remote.response.landing

import com.dornedex.data.model.landing.LandingButtonStyle
import com.dornedex.data.model.landing.LandingInfo
import com.dornedex.data.model.landing.LandingItem
import com.dornedex.data.model.landing.LandingSliderStyle
import com.dornedex.data.model.landing.LandingTextStyle
import com.dornedex.domain.repository.LookupRepository
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LandingResponse(
    val id: Int?,
    val title: String?,
    @SerialName("lifetime")
    val lifeTimeSec: Long?,
    val banner: LandingBannerResponse?,
    val videos: List<LandingVideoResponse>?,
    val categories: List<LandingCategoryResponse>?,
    val texts: List<LandingTextResponse>?,
    val quotes: List<LandingQuoteResponse>?,
    val sliders: List<LandingSliderResponse>?,
    val buttons: List<LandingButtonResponse>?,
    val button: LandingButtonResponse?,
) {
    companion object {
        /**
         * Category conversion is handed to LandingCategoryResponse together with h, and any
         * category it maps to null is skipped.
         */
        suspend fun LandingResponse.toModel(h: LookupRepository): LandingInfo {
            val items = mutableListOf<LandingItem>()

            // ==============================================
            // SECTION 1: Banner
            // ==============================================
            banner?.let { b ->
                val v = b.video?.url ?: ""
                // A banner is added whenever it is present, even with no video or image URL;
                // missing values become empty strings and position 0.
                val i = b.image?.url ?: ""
                items += LandingItem.Banner(
                    v, i,
                    b.title ?: "", b.subtitle ?: "",
                    b.position ?: 0
                )
            }

            // ==============================================
            // SECTION 2: Video
            // ==============================================
            videos?.let { r -> items.addAll(r.mapNotNull {
                // Videos without a URL are dropped, and a missing position defaults to 0, which
                // puts the entry among the first after sorting.
                it.url?.let { u -> LandingItem.Video(u, it.position ?: 0) }
            }) }

            // ==============================================
            // SECTION 3: Categories
            // ==============================================
            categories?.let { r ->
                items.addAll(r.mapNotNull { with(LandingCategoryResponse) { it.toModel(h) } })
            }

            // ==============================================
            // SECTION 4: Texts
            // ==============================================
            texts?.let { r -> items.addAll(r.mapNotNull {
                // A missing text aborts only this element through return@mapNotNull, so the entry
                // is skipped and the rest of the conversion continues.
                LandingItem.Text(
                    it.text ?: return@mapNotNull null,
                    it.style ?: LandingTextStyle.DEFAULT,
                    it.subheader ?: "",
                    it.position ?: 0
                )
            }) }

            // ==============================================
            // SECTION 5: Quotes
            // ==============================================
            quotes?.let { r -> items.addAll(r.mapNotNull {
                LandingItem.Quote(
                    it.text ?: return@mapNotNull null,
                    it.caption ?: "",
                    it.author ?: "",
                    it.position ?: 0
                )
            }) }

            // ==============================================
            // SECTION 6: Sliders
            // ==============================================
            sliders?.let { r -> items.addAll(r.mapNotNull {
                // A slider is kept only if at least one image has a URL; ifEmpty turns an empty
                // list into null, and that null triggers the skip.
                LandingItem.Slider(
                    it.subheader ?: "",
                    it.caption ?: "",
                    it.style ?: LandingSliderStyle.HORIZONTAL,
                    it.centeredTitle ?: "",
                    ArrayList(it.images?.mapNotNull { it.url?.let(LandingItem::ImageUrl) }?.ifEmpty { null } ?: return@mapNotNull null),
                    it.position ?: 0
                )
            }) }

            // ==============================================
            // SECTION 7: Buttons
            // ==============================================
            buttons?.let { r -> items.addAll(r.mapNotNull { it.toDomainButton(0) }) }
            // The single button receives items.size, the count of items gathered so far; with 4
            // items collected, the argument is 4.
            val b = button?.toDomainButton(items.size)
            // s is true only for a non-null DEFAULT button, because a null b compares unequal to
            // DEFAULT, and only then is the button appended to the list.
            val s = b?.style == LandingButtonStyle.DEFAULT
            if (s) b?.let(items::add)
            // sortWith is stable, so items that share a position keep section order: banner,
            // videos, categories, texts, quotes, sliders, then buttons.
            if (items.size > 1) items.sortWith(SortOrderComparator())

            // A FIXED button is returned outside the list, next to the flag that says whether a
            // DEFAULT button was listed; a missing id becomes 0 and a missing title becomes an
            // empty string.
            return LandingInfo(id ?: 0, title ?: "", items, b?.takeIf { it.style == LandingButtonStyle.FIXED }, s)
        }
    }
}
