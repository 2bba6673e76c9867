/*
 * Declares a class with no members, carrying no state or behaviour.
 */
package com.dornedex.presentation.order.recipient

class RecipientDirections
