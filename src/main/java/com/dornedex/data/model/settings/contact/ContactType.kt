/*
 * Plain enum of four contact kinds, with no serial names.
 */
package com.dornedex.data.model.settings.contact

enum class ContactType {
    PHONE,
    EMAIL,
    TELEGRAM,
    WHATS_APP
}
