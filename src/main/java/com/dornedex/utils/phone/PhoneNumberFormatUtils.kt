package com.dornedex.utils.phone

import android.app.Application
import com.dornedex.extensions.digitsOnly

/**
 * Russian numbers: 11 digits starting with 7 (an 8 in front is read as 7), shown as
 * +7 (XXX) XXX-XX-XX.
 */
class PhoneNumberFormatUtils(val context: Application) {

    fun isValidNumber(phone: String): Boolean = normalize(phone) != null

    fun format(phone: String): String {
        val digits = normalize(phone) ?: return phone
        return "+7 (${digits.substring(1, 4)}) ${digits.substring(4, 7)}-${digits.substring(7, 9)}-${digits.substring(9)}"
    }

    private fun normalize(phone: String): String? {
        val digits = phone.digitsOnly()
        return when {
            digits.length == 10 -> "7$digits"
            digits.length == 11 && (digits[0] == '7' || digits[0] == '8') -> "7" + digits.drop(1)
            else -> null
        }
    }

    companion object {
        private val FORMATTED = Regex("""\+7 \(\d{3}\) \d{3}-\d{2}-\d{2}""")
        private val LOCAL = Regex("""\d{3}[- ]?\d{2}[- ]?\d{2}""")

        fun isValidFormattedNumber(phone: String): Boolean = FORMATTED.matches(phone.trim())

        /** A local number without country and area code: 7 digits, as XXX-XX-XX. */
        fun isLocalNumber(phone: String): Boolean = LOCAL.matches(phone.trim())
    }
}
