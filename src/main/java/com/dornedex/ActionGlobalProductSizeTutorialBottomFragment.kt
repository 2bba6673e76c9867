/*
 * Describes a navigation to the size tutorial destination. The stack name is packed as a string,
 * and the SizeTutorial object as either a Parcelable or a Serializable argument.
 */
package com.dornedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.data.model.product.ui.sizetutorial.SizeTutorial
import java.io.Serializable

data class ActionGlobalProductSizeTutorialBottomFragment(
  val bottomNavigationStack: String,
  val sizeTutorial: SizeTutorial
) : NavDirections {
  override val actionId: Int = R.id.action_global_productSizeTutorialBottomFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      // Parcelable is tested first, so a type implementing both is stored with putParcelable. A
      // type implementing neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(SizeTutorial::class.java)) {
        result.putParcelable("sizeTutorial", this.sizeTutorial as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SizeTutorial::class.java)) {
        result.putSerializable("sizeTutorial", this.sizeTutorial as Serializable)
      } else {
        throw UnsupportedOperationException(SizeTutorial::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
