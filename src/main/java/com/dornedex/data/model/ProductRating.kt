package com.dornedex.data.model

import com.dornedex.data.model.product.reviews.ReviewBanner

// ProductRating(id,rating,category)
class ProductRating(val id: Int, val rating: Float, val category: ReviewBanner?)
