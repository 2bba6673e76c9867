package com.dornedex.extensions

import com.dornedex.data.model.base.Resource

// Обёртка значения в Resource.Success
fun <T : Any> wrap(value: T) = Resource.Success(value)
