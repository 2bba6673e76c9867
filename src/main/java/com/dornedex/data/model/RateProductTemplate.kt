package com.dornedex.data.model

/** Шаблон данных об оценке продукта */
data class RateProductTemplate(
    var barcode: Long = 0,
    var rank: Int = 0,
    var comment: String = "",
    var rowReceipt: Int = 0
)
