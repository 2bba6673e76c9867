/*
 * Carries the product card screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle requires productId and falls back to defaults for the other keys. It rejects a string
 * key that is present but holds null. equals, hashCode and toString all cover the same five
 * fields, so two instances with equal fields compare equal and hash alike.
 */
package com.dornedex.presentation.productcard.screen

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * @param productId id продукта для открытия
 * @param bottomNavigationStack текущий стек баттомнавигации
 * @param sourceId ID источника
 */
class ProductCardFragmentArgs(
    val productId: Int,
    val bottomNavigationStack: String,
    val categories: String,
    val sourceId: Long,
    val previewUrl: String
) : NavArgs {

    companion object {
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle) : ProductCardFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = ProductCardFragmentArgs::class.java.classLoader
            val __bottomNavigationStack : String
            // Presence is checked first, so an absent key yields DASHBOARD while a key mapped to
            // null throws IllegalArgumentException.
            if (bundle.containsKey("bottomNavigationStack")) {
                __bottomNavigationStack = bundle.getString("bottomNavigationStack") ?:
                        throw IllegalArgumentException("Argument \"bottomNavigationStack\" is marked as non-null but was passed a null value.")
            } else {
                __bottomNavigationStack = "DASHBOARD"
            }
            val __productId : Int
            // productId is the only argument without a default; a bundle lacking it fails here.
            if (bundle.containsKey("productId")) {
                __productId = bundle.getInt("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val __categories : String
            if (bundle.containsKey("categories")) {
                __categories = bundle.getString("categories") ?:
                        throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
            } else {
                // An absent categories key becomes an empty string, the same value
                // previewNavigation produces from a null categories.
                __categories = ""
            }
            val __sourceId : Long
            if (bundle.containsKey("sourceId")) {
                // Unlike the string keys, sourceId needs no null check because getLong returns a
                // primitive; it defaults to 0 when absent.
                __sourceId = bundle.getLong("sourceId")
            } else {
                __sourceId = 0
            }
            val __previewUrl : String
            if (bundle.containsKey("previewUrl")) {
                __previewUrl = bundle.getString("previewUrl") ?:
                        throw IllegalArgumentException("Argument \"previewUrl\" is marked as non-null but was passed a null value.")
            } else {
                __previewUrl = ""
            }
            // The constructor takes productId first, although the bundle reads
            // bottomNavigationStack first.
            return ProductCardFragmentArgs(__productId, __bottomNavigationStack, __categories, __sourceId, __previewUrl)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCardFragmentArgs) return false
        // Every field is compared even after a mismatch, since the infix and on Boolean does not
        // short-circuit.
        var result = true
        result = result and (this.productId == other.productId)
        result = result and (this.bottomNavigationStack == other.bottomNavigationStack)
        result = result and (this.categories == other.categories)
        result = result and (this.sourceId == other.sourceId)
        result = result and (this.previewUrl == other.previewUrl)
        return result
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * result + hash, starting from productId; for productId 5
        // and an empty bottomNavigationStack, the second step gives 155. Int overflow wraps
        // silently.
        var result = productId.hashCode()
        result = 31 * result + bottomNavigationStack.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + sourceId.hashCode()
        result = 31 * result + previewUrl.hashCode()
        return result
    }

    override fun toString(): String {
        // String values are printed unquoted, so an empty categories shows as categories= with
        // nothing after it.
        var result = "ProductCardFragmentArgs("
        result += "productId=$productId"
        result += ", bottomNavigationStack=$bottomNavigationStack"
        result += ", categories=$categories"
        result += ", sourceId=$sourceId"
        result += ", previewUrl=$previewUrl"
        result += ")"
        return result
    }
}
