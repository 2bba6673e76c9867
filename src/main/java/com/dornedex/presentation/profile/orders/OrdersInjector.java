/*
 * Entry point for the orders fragment's component; declares no injection methods.
 */
package com.dornedex.presentation.profile.orders;

public interface OrdersInjector {
}
