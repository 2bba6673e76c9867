/*
 * Empty interface used as the cast target for the dialog's Hilt component.
 */
package com.dornedex.presentation.shoppingcart.dialog;

public interface RemoveFromCartDialogComponent {
}
