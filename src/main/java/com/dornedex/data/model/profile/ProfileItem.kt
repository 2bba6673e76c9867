/*
 * Defines the rows of a profile screen as a sealed hierarchy, where each row names the layout
 * resource it is drawn with. The DiffableItem methods let a list differ decide which old and new
 * rows match and whether a matched row must be redrawn. Rows match on their ProfileItemType, and
 * their content is compared with equals. Rows with a fixed type keep that type in their hash and
 * text form.
 */
package com.dornedex.data.model.profile

import com.dornedex.R
import com.dornedex.data.model.DiffableItem
import com.dornedex.data.model.Social
import com.dornedex.data.model.settings.contact.ContactItem

sealed class ProfileItem(val type: ProfileItemType?) : DiffableItem<ProfileItem> {
    /**
     * Rows match by type alone, so a Details row whose name changed is the same row with new
     * content, while LoginDescription and Tiles never match each other.
     */
    override fun isSameItem(other: ProfileItem) = type == other.type

    /**
     * Data classes compare all constructor properties, so for Messengers or Socials, any change to
     * one list element marks the row as changed.
     */
    override fun isContentSame(other: ProfileItem) = equals(other)

    /**
     * No payload is given, so a changed row is rebound as a whole.
     */
    override fun getChangePayload(other: ProfileItem) = null

    /**
     * Only Details takes its type from the caller, so several Details rows with different types
     * can sit in one list as separate rows.
     */
    data class Details(val itemType: ProfileItemType, val name: String) : ProfileItem(itemType) {
        override fun getLayoutId(): Int {
            return R.layout.item_profile_details
        }
    }

    data class CountryLocation(val title: String, var countryName: String)
        : ProfileItem(ProfileItemType.COUNTRY) {
        override fun getLayoutId(): Int {
            return R.layout.item_profile_country
        }

        // The fixed item type is part of the hash and the text form
        override fun hashCode(): Int {
            // The hash is seeded with the fixed COUNTRY type and then folds in each field times
            // 31, the same scheme a data class uses.
            var result = ProfileItemType.COUNTRY.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + countryName.hashCode()
            return result
        }

        override fun toString() =
            "CountryLocation(itemType=${ProfileItemType.COUNTRY}, title=$title, countryName=$countryName)"
    }

    data class CityLocation(val title: String, var cityName: String?)
        : ProfileItem(ProfileItemType.CITY) {
        override fun getLayoutId(): Int {
            return R.layout.item_profile_city
        }

        // The fixed item type is part of the hash and the text form
        override fun hashCode(): Int {
            var result = ProfileItemType.CITY.hashCode()
            result = 31 * result + title.hashCode()
            // A null cityName adds 0, so the hash still works for a city that has not been set.
            result = 31 * result + (cityName?.hashCode() ?: 0)
            return result
        }

        override fun toString() =
            "CityLocation(itemType=${ProfileItemType.CITY}, title=$title, cityName=$cityName)"
    }

    data class Messengers(
        val items: List<ContactItem>
    ) : ProfileItem(ProfileItemType.MESSENGERS) {
        override fun getLayoutId() = R.layout.item_profile_messenger
    }

    data class Socials(
        val items: List<Social>
    ) : ProfileItem(ProfileItemType.SOCIALS) {
        override fun getLayoutId() = R.layout.item_community_list
    }

    class AppVersion protected constructor() : ProfileItem(null) {
        override fun getLayoutId() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is AppVersion
        }

        override fun hashCode(): Int = throw NullPointerException()

        override fun toString() = "AppVersion(name=null)"
    }

    data object LoginDescription : ProfileItem(ProfileItemType.LOGIN_DESCRIPTION) {
        override fun getLayoutId() = R.layout.item_login_description
    }

    data object Tiles : ProfileItem(ProfileItemType.TILES) {
        override fun getLayoutId() = R.layout.item_profile_tiles
    }


    abstract fun getLayoutId(): Int
}
