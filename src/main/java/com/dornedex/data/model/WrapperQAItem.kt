/*
 * Pairs a mutable list of QAItem entries with their category title.
 */
package com.dornedex.data.model

data class WrapperQAItem(val qaItems: ArrayList<QAItem>, val titleCategory: String)
