/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dornedex.presentation.order.deliverytype

class DeliveryTypeUtils
