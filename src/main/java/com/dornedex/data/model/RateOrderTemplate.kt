package com.dornedex.data.model

/** Шаблон данных об оценке заказа */
data class RateOrderTemplate(
    var orderId: Long = 0,
    var rate: Int = 0,
    val reasons: LinkedHashSet<Any> = LinkedHashSet(),
    var comment: String = ""
)
