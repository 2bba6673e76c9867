/*
 * Describes a product by article, name and a ProductGoogleAdwords value, and turns it into item
 * parameters for analytics. As a Parcelable, it writes its fields in a fixed order that CREATOR
 * reads back in the same order. The mapper object builds a flat string map that the
 * ParametersBuilder callback reuses.
 */
package com.dornedex.data.model.analytics.product

import android.os.Parcel
import android.os.Parcelable
import com.dornedex.data.model.product.ProductGoogleAdwords
import kotlinx.parcelize.parcelableCreator

data class ProductShortInfoAnalytic(
        val article: String,
        val name: String,
        val ga: ProductGoogleAdwords
) : Parcelable {

    /**
     * The write order must match createFromParcel: article, then name, then ga's own fields. Any
     * other order would misread the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(article)
        parcel.writeString(name)
        ga.writeToParcel(parcel, flags)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    object ProductShortInfoMappers {
        fun toAnalyticsMap(analytic: ProductShortInfoAnalytic): Map<String, String> {
            // A null category list counts as empty, so the lookups below fall back to empty
            // strings. For example, categories of just Shoes give item_category Shoes and leave
            // item_category2 and item_category3 empty.
            val categories = analytic.ga.categories ?: emptyList()
            return mapOf(
                    "item_id" to analytic.article,
                    "item_name" to analytic.name,
                    "item_category" to (categories.getOrNull(0) ?: ""),
                    "item_category2" to (categories.getOrNull(1) ?: ""),
                    "item_category3" to (categories.getOrNull(2) ?: "")
            )
        }

        // Sets the same keys as toAnalyticsMap on the ParametersBuilder it is invoked with.
        fun toProductListInfo(analytic: ProductShortInfoAnalytic): (Any?) -> Unit = { value ->
            val builder = value as com.google.firebase.analytics.ParametersBuilder
            toAnalyticsMap(analytic).forEach { (key, param) -> builder.param(key, param) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ProductShortInfoAnalytic> {
        override fun createFromParcel(parcel: Parcel): ProductShortInfoAnalytic {
            // The strings are read in write order, and a null string from the parcel makes the
            // non-null assertion throw.
            return ProductShortInfoAnalytic(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<ProductGoogleAdwords>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductShortInfoAnalytic?> {
            return arrayOfNulls(size)
        }
    }
}
