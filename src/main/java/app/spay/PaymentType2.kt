package app.spay

/** The SDK features the bank's config switches on or off. */
enum class PaymentType2 { BNPL, S_BONUSES, RETRIES }
