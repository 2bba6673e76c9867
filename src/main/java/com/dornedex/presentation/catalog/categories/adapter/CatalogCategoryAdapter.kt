/*
 * Shows catalog categories, dividers and a gift card banner in one list, choosing a view type for
 * each item and building the matching holder. Categories flagged isCommon get a highlighted type
 * that changes only their text appearance. Clicks go through ActionClickListener and
 * MultiActionClickListener, which call the holders' callbacks, and those callbacks are the lambdas
 * passed to this adapter. ListAdapter compares items with ItemDiffCallback.
 */
package com.dornedex.presentation.catalog.categories.adapter

import android.graphics.Color
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter

import com.dornedex.R
import com.dornedex.data.model.catalog.CatalogCategory
import com.dornedex.databinding.DividerBinding
import com.dornedex.databinding.CardBinding
import com.dornedex.databinding.IconTextItemBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.parseColorOrNull
import com.dornedex.extensions.setEndDrawable
import com.dornedex.extensions.themeColor
import com.dornedex.presentation.base.BindingViewHolder

class CatalogCategoryAdapter(
    private val onBannerClick: (String) -> Unit,
    private val onItemClick: (CatalogCategory) -> Unit,
) : ListAdapter<CatalogCategoryItem, BindingViewHolder<*>>(ItemDiffCallback()) {

    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_HIGHLIGHTED = 1
        private const val TYPE_DIVIDER = 2
        private const val TYPE_GIFT_CARD_BANNER = 3
    }

    /**
     * Two view types share one holder class: isCommon gives TYPE_HIGHLIGHTED, otherwise
     * TYPE_DEFAULT. onBindViewHolder reads the type back to choose the text style.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CatalogCategoryItem.Category -> {
                val category = (getItem(position) as CatalogCategoryItem.Category).category
                if (category.isCommon) {
                    TYPE_HIGHLIGHTED
                } else {
                    TYPE_DEFAULT
                }

            }

            CatalogCategoryItem.Divider -> TYPE_DIVIDER
            CatalogCategoryItem.GiftCardBanner -> TYPE_GIFT_CARD_BANNER
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                val item = getItem(position) as CatalogCategoryItem.Category
                val category = item.category
                val highlighted = getItemViewType(position) == TYPE_HIGHLIGHTED
                with(holder.binding as IconTextItemBinding) {
                    // With action 0, a click calls holder.onItemClick with this category.
                    root.setOnClickListener(ActionClickListener(0, holder, category))

                    // Highlighted rows get the smaller Body_Large appearance and default rows get
                    // Body_XLarge.
                    labelText.setTextAppearance(
                        if (highlighted) R.style.TextAppearance_Body_Large else R.style.TextAppearance_Body_XLarge
                    )

                    // White (-1) acts as "no color": the text color is left untouched then
                    run {
                        // Example: a category color that parses to red sets red text. When
                        // parseColorOrNull gives null, the theme's colorOnSurface is used, and
                        // only if that also gives null does the white fallback skip setTextColor.
                        val fallbackColor = themeColor(R.attr.colorOnSurface, holder.context) ?: Color.WHITE
                        val targetColor = parseColorOrNull(category.color) ?: fallbackColor
                        if (targetColor != Color.WHITE) {
                            labelText.setTextColor(targetColor)
                        }
                    }

                    labelText.text = category.name
                    // Only categories with highlightInMenu get the badge drawable; all others pass
                    // null.
                    labelText.setEndDrawable(
                        if (category.highlightInMenu) {
                            AppCompatResources.getDrawable(
                                holder.context,
                                R.drawable.ic_catalog_badge_6
                            )
                        } else {
                            null
                        }
                    )
                    // The trailing icon is shown only for categories that have children.
                    iconView.isVisible = category.childs.isNotEmpty()
                }
            }

            is BannerViewHolder -> {
                with(holder.binding as CardBinding) {
                    // Kind 0 of MultiActionClickListener reads the deep link string from this
                    // binding's resources and passes it to the holder's onBannerClick.
                    root.setOnClickListener(MultiActionClickListener(0, holder, this))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return when (viewType) {
            // Divider rows are never bound afterwards, so their margins are set once here. The
            // horizontal margin comes from margin_8, and the vertical margin is 5 raw pixels,
            // since setMargins takes pixels.
            TYPE_DIVIDER -> DividerViewHolder(parent, R.layout.item_divider).apply {
                with(binding as DividerBinding) {
                    val horizontal = parent.resources.getDimensionPixelOffset(R.dimen.margin_8)
                    val vertical = 5
                    (root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(horizontal, vertical, horizontal, vertical)
                }
            }

            // Both TYPE_DEFAULT and TYPE_HIGHLIGHTED end up here.
            TYPE_GIFT_CARD_BANNER -> BannerViewHolder(parent, onBannerClick)
            else -> CategoryViewHolder(parent, onItemClick)
        }
    }

}
