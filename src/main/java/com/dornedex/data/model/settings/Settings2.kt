/*
 * Settings snapshot holding three optional serializable groups plus a dashboard lifetime and two
 * gift-certificate display flags; it is not itself marked serializable, so it is built from its
 * parts.
 */
package com.dornedex.data.model.settings

import com.dornedex.data.model.settings.contact.SettingContacts

data class Settings2(
    val categoriesResponse: SettingCategories?,
    val contacts: SettingContacts?,
    val faq: SettingFaq?,
    val dashboardLifetime: Long,
    val isShowCertificateUserEmail: Boolean,
    val isGiftCertificateBannerEnabled: Boolean
) {
    /**
     * Output is labelled "Settings", not "Settings2", and embeds each nested object's own
     * data-class text.
     */
    override fun toString(): String =
        "Settings(categoriesResponse=$categoriesResponse, contacts=$contacts, faq=$faq, " +
            "dashboardLifetime=$dashboardLifetime, isShowCertificateUserEmail=$isShowCertificateUserEmail, " +
            "isGiftCertificateBannerEnabled=$isGiftCertificateBannerEnabled)"
}
