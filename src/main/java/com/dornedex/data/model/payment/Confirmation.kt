/*
 * Plain value holding a confirmation type with its return and confirmation URLs.
 */
package com.dornedex.data.model.payment

data class Confirmation(
    val type: String,
    val returnUrl: String,
    val confirmationUrl: String
)
