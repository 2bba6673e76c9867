/*
 * Describes a navigation to the size selection destination, passing the stack name, a
 * ProductSizeInfo under the key productSizeUiState, and a sourceId as a long.
 */
package com.dornedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.data.model.product.ui.ProductSizeInfo
import java.io.Serializable

data class ActionGlobalSelectSizeBottomFragment(
  val bottomNavigationStack: String,
  val productSizeUiState: ProductSizeInfo,
  val sourceId: Long
) : NavDirections {
  override val actionId: Int = R.id.action_global_selectSizeBottomFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      // The key follows the property name rather than the type name. Parcelable wins over
      // Serializable, and if ProductSizeInfo is neither, the getter throws before sourceId is
      // stored.
      if (Parcelable::class.java.isAssignableFrom(ProductSizeInfo::class.java)) {
        result.putParcelable("productSizeUiState", this.productSizeUiState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductSizeInfo::class.java)) {
        result.putSerializable("productSizeUiState", this.productSizeUiState as Serializable)
      } else {
        throw UnsupportedOperationException(ProductSizeInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putLong("sourceId", this.sourceId)
      return result
    }
}
