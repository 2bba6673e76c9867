package ru.evtatia.sdk.auth.select.adapter

/**
 * Row kinds, each ordinal serving directly as the RecyclerView view type.
 */
internal enum class SelectAccountItemType {

    NEW_ACCOUNT_ITEM,
    HEADER_ITEM,
    ACCOUNT_ITEM
}
