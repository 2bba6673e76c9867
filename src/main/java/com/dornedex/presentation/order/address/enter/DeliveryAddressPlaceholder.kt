/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.dornedex.presentation.order.address.enter

class DeliveryAddressPlaceholder
