/*
 * Declares an empty class with no members or behavior.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection

class ReturnSelectionPlaceholder
