package com.dornedex.data.preferences

import kotlinx.coroutines.flow.FlowCollector

// Emits a snapshot of the stored remote config values.
suspend fun FlowCollector<Pair<Map<String, *>, String>>.emitGiftCertificateBannerPreferences(storage: RemoteConfigStorage) {
    // The map is copied, so later writes leave this snapshot unchanged.
    emit(
        Pair(
            storage.sharedPreferences.all.toMap(),
            "gift_certificate_banner_key"
        )
    )
}
