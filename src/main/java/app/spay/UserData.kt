/*
 * Holds a user's name, icon and optional phone, with equality over all three fields.
 */
package app.spay

class UserData(
    val name: EmissionText,
    val icon: Int,
    val phone: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserData) return false
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (phone != other.phone) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with factor 31. For example, name hash 1, icon 2 and no phone give
        // ((1*31+2)*31+0)*31 = 31713.
        var result = name.hashCode()
        result = result * 31 + icon
        result = result * 31 + (phone?.hashCode() ?: 0)
        // The e-mail is always absent and contributes 0
        return result * 31
    }

    override fun toString(): String = "UserData(name=$name, icon=$icon, phone=$phone, email=null)"
}
