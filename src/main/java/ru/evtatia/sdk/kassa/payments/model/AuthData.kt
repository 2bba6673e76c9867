package ru.evtatia.sdk.kassa.payments.model

/** The wallet's answer to a payment auth start: its process and the PIN it asks for. */
internal data class AuthData(val processId: String, val pin: PinConfig)

/** The PIN the wallet asks for: [pinLength] digits. */
internal data class PinConfig(val pinLength: Int)
