/*
 * Exception whose message Resource's mapping carries into an EmptyError.
 */
package com.dornedex.data.model.base

class EmptyDataException(override val message: String) : Exception(message)
