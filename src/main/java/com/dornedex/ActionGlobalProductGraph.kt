/*
 * Carries a product id, a bottom stack, a categories string, a source id and a preview URL into
 * the product graph action. All five are required, and none may be null.
 */
package com.dornedex

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionGlobalProductGraph(
  val productId: Int,
  val bottomNavigationStack: String,
  val categories: String,
  val sourceId: Long,
  val previewUrl: String
) : NavDirections {
  override val actionId: Int
    get() = R.id.action_global_productGraph

  override val arguments: Bundle
    get() {
      // Values are identified by their Bundle keys, not by the order of the puts, so writing the
      // stack before productId makes no difference to readers.
      val result = Bundle()
      result.putString("bottomNavigationStack", this.bottomNavigationStack)
      result.putInt("productId", this.productId)
      result.putString("categories", this.categories)
      result.putLong("sourceId", this.sourceId)
      result.putString("previewUrl", this.previewUrl)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalProductGraph) return false
    if (this.productId != other.productId) return false
    if (this.bottomNavigationStack != other.bottomNavigationStack) return false
    if (this.categories != other.categories) return false
    if (this.sourceId != other.sourceId) return false
    if (this.previewUrl != other.previewUrl) return false
    return true
  }

  public override fun hashCode(): Int {
    // An Int hashes to its own value, so the seed is the id itself. Each later field multiplies
    // the running total by 31 before adding its hash: for example, id 7 with stack hash s gives 31
    // * 7 + s = 217 + s after the second step.
    var result = productId.hashCode()
    result = 31 * result + bottomNavigationStack.hashCode()
    result = 31 * result + categories.hashCode()
    result = 31 * result + sourceId.hashCode()
    result = 31 * result + previewUrl.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalProductGraph(productId=${productId}, bottomNavigationStack=${bottomNavigationStack}, categories=${categories}, sourceId=${sourceId}, previewUrl=${previewUrl})"
}
