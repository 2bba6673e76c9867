/*
 * An empty class with no members, state or behavior.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons

class ReturnReasonsPlaceholder {
}
