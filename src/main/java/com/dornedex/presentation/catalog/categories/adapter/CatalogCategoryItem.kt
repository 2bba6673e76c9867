/*
 * Wraps list rows for the category adapter as a sealed set of category, divider and banner items.
 * Each item tells the diff whether two rows are the same item and whether their content is the
 * same.
 */
package com.dornedex.presentation.catalog.categories.adapter

import android.os.Parcelable

import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.catalog.CatalogCategory

import kotlinx.parcelize.Parcelize

sealed interface CatalogCategoryItem : Parcelable, DiffableItem<CatalogCategoryItem> {

    @Parcelize
    @JvmInline
    value class Category(
        val category: CatalogCategory
    ) : CatalogCategoryItem {

        /**
         * Identity includes isCommon, so a category that switches between default and highlighted
         * counts as a different item, which matches its change of view type.
         */
        override fun isSameItem(other: CatalogCategoryItem): Boolean {
            return other is Category &&
                    category.categoryId == other.category.categoryId &&
                    category.isCommon == other.category.isCommon
        }

        override fun isContentSame(other: CatalogCategoryItem): Boolean {
           return other is Category && category == other.category
        }

    }

    @Parcelize
    data object Divider : CatalogCategoryItem {

        override fun isSameItem(other: CatalogCategoryItem): Boolean {
            return other is Divider
        }

        /**
         * A divider carries no data, so any two divider rows count as having the same content.
         */
        override fun isContentSame(other: CatalogCategoryItem): Boolean {
            return true
        }

    }

    @Parcelize
    data object GiftCardBanner : CatalogCategoryItem {

        override fun isSameItem(other: CatalogCategoryItem): Boolean {
            return other is GiftCardBanner
        }

        override fun isContentSame(other: CatalogCategoryItem): Boolean {
            return true
        }

    }

}
