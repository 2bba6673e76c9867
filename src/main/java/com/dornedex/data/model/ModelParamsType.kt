/*
 * Plain enum of model parameter kinds; it has no serial annotations and so no JSON mapping.
 */
package com.dornedex.data.model

enum class ModelParamsType {
    ARTICLE,
    COMPRESSIBILITY,
    PILLING,
    OTHER
}
