package com.dornedex.presentation.profile.orders.list

/** The request key the catalog filter listens on. */
const val CATALOG_FILTER_REQUEST = "catalog_filter_request"

/** The payload of [CATALOG_FILTER_REQUEST]: what the catalog filter should do. */
object CatalogFilterReceiver {
    const val EXTRA_ACTION_TYPE = "extra_action_type"

    enum class ActionType { CLEAR }
}
