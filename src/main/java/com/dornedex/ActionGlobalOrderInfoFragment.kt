/*
 * Packs a bottom stack name, an order id and an OrderPaymentStatusType into the arguments of the
 * order info action. The stack and id are written with typed puts. orderType goes through a
 * Parcelable or Serializable check on its class, which throws if the type supports neither.
 */
package com.dornedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dornedex.data.model.order.OrderPaymentStatusType
import java.io.Serializable

class ActionGlobalOrderInfoFragment(
  val bottomNavigationStack: String,
  val orderId: Long,
  val orderType: OrderPaymentStatusType
) : NavDirections {
  override val actionId: Int = R.id.action_global_orderInfoFragment
  override val arguments: Bundle
    get() {
        val result = Bundle()
        result.putString("bottomNavigationStack", this.bottomNavigationStack)
        result.putLong("orderId", this.orderId)
        if (Parcelable::class.java.isAssignableFrom(OrderPaymentStatusType::class.java)) {
            result.putParcelable("orderType", this.orderType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderPaymentStatusType::class.java)) {
            result.putSerializable("orderType", this.orderType as Serializable)
        } else {
            throw UnsupportedOperationException(OrderPaymentStatusType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionGlobalOrderInfoFragment) return false
    if (this.bottomNavigationStack != other.bottomNavigationStack) return false
    if (this.orderId != other.orderId) return false
    if (this.orderType != other.orderType) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = bottomNavigationStack.hashCode()
    // A Long hash folds its high and low 32 bits together, so an orderId of 5 hashes to 5, while
    // equals still compares the full id.
    result = 31 * result + orderId.hashCode()
    result = 31 * result + orderType.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionGlobalOrderInfoFragment(bottomNavigationStack=${bottomNavigationStack}, orderId=${orderId}, orderType=${orderType})"
}
