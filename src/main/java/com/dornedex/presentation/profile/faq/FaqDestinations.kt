/*
 * Builds the navigation commands the FAQ view model emits. One pushes the categories screen, one
 * opens the support picker dialog for a contact, and one starts an external activity.
 */
package com.dornedex.presentation.profile.faq

import android.content.Intent
import com.dornedex.ActionGlobalSupportPickerDialogFragment
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.presentation.base.NavigationCommand

class FaqDestinations {
    fun toFaqCategories(
        categoryId: Int,
        bottomNavigationStack: String,
        toolbarTitle: String
    ): NavigationCommand = NavigationCommand.ToCommand(
        ActionFaqFragmentToFaqCategoriesFragment(categoryId, bottomNavigationStack, toolbarTitle)
    )

    fun toSupportPicker(contactItem: ContactItem): NavigationCommand =
        NavigationCommand.ToCommand(ActionGlobalSupportPickerDialogFragment(contactItem, false))

    /**
     * playMarketIntent may be null, and both intents go unchanged into the activity command.
     */
    fun toActivity(mainIntent: Intent, playMarketIntent: Intent?): NavigationCommand =
        NavigationCommand.ActivityCommand(mainIntent, playMarketIntent)
}
