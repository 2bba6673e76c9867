/*
 * Serializable payload holding nullable category lists for women, men and common groups.
 */
package com.dornedex.data.remote.response.catalog

import kotlinx.serialization.Serializable

@Serializable
class CategoriesResponse(val women:List<CategoryResponse>?, val men:List<CategoryResponse>?, val common:List<CategoryResponse>?)
