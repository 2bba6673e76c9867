/*
 * Serializable category node read from snake_case keys, where every field is nullable and childs
 * nests further nodes recursively.
 */
package com.dornedex.data.remote.response.catalog

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CategoryResponse (@SerialName("category_id")val categoryId:Int?, @SerialName("highlight_in_menu") val highlightInMenu:Boolean?, val name:String?, val color:String?, val link:String?, val childs: List<CategoryResponse>?)
