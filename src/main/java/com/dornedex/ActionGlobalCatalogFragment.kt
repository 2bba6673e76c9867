/*
 * Bundles the arguments for a navigation action that opens the catalog screen. Each time arguments
 * is read, the six constructor values are written under fixed string keys, and actionId names the
 * action in the navigation graph. equals, hashCode and toString treat the filter array by its
 * contents, so two directions built from equal values compare equal even when they hold different
 * array objects.
 */
package com.dornedex

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.data.model.applinks.ExternalCatalogFilter

class ActionGlobalCatalogFragment(
  val bottomNavigationStack: String,
  val categoryIds: String?,
  val searchQuery: String?,
  val title: String?,
  val productCount: Int,
  val appLinkFilters: Array<ExternalCatalogFilter>?
) : NavDirections {
  override val actionId: Int = R.id.action_global_catalogFragment
  /**
   * Builds a new Bundle on every read. The keys must match the argument names the destination
   * reads. Null strings or a null filter array are stored as null entries.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      result.putString("categoryIds", this.categoryIds)
      result.putString("searchQuery", this.searchQuery)
      result.putString("title", this.title)
      result.putInt("productCount", this.productCount)
      result.putParcelableArray("appLinkFilters", this.appLinkFilters)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalCatalogFragment) return false
    if (this.bottomNavigationStack != other.bottomNavigationStack) return false
    if (this.categoryIds != other.categoryIds) return false
    if (this.searchQuery != other.searchQuery) return false
    if (this.title != other.title) return false
    if (this.productCount != other.productCount) return false
    // contentEquals accepts null on both sides: two null arrays are equal, null against a non-null
    // array is not, and arrays match only element by element in order.
    if (!this.appLinkFilters.contentEquals(other.appLinkFilters)) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = bottomNavigationStack.hashCode()
    result = 31 * result + (categoryIds?.hashCode() ?: 0)
    result = 31 * result + (searchQuery?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + Integer.hashCode(productCount)
    result = 31 * result + (appLinkFilters?.contentHashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    val arrayToString = appLinkFilters.contentToString()
    return StringBuilder().apply {
      append("ActionGlobalCatalogFragment(")
      append("bottomNavigationStack=$bottomNavigationStack, ")
      append("categoryIds=$categoryIds, ")
      append("searchQuery=$searchQuery, ")
      append("title=$title, ")
      append("productCount=$productCount, ")
      append("appLinkFilters=$arrayToString")
      append(")")
    }.toString()
  }
}
