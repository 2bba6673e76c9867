/*
 * Contract for product types that expose an integer id and an article string.
 */
package com.dornedex.data.model.product

interface ProductIdentity {

    val id: Int
    val article: String

}
