/*
 * Empty interface; the fragment base casts its generated component to it.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection;

public interface ReturnSelectionComponent {

}
