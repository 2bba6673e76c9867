/*
 * Builds NavDirections for two about-me destinations. One is the information dialog, which carries
 * a DialogContent. The other is the size picker, which carries the stack name, the sizes and a
 * launch strategy.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import androidx.navigation.NavDirections
import com.dornedex.data.model.UserSize
import com.dornedex.data.model.dialog.DialogContent
import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeLaunchStrategy

/**
 * The about-me screen's actions the view model opens.
 */
class AboutMeFragmentDirections {
    fun actionAboutMeFragmentToInformationBottomDialogFragment(dialogContent: DialogContent): NavDirections =
        ActionAboutMeFragmentToInformationBottomDialogFragment(dialogContent)

    /**
     * The list is copied to an array for AboutMeToSelectUserSizeAction, which takes the launch
     * strategy before the sizes, unlike this method's parameter order.
     */
    fun actionAboutMeFragmentToSelectUserSizeBottomFragment(
        bottomNavigationStack: String,
        sizeList: List<UserSize>,
        launchStrategy: SelectSizeLaunchStrategy
    ): NavDirections = AboutMeToSelectUserSizeAction(bottomNavigationStack, launchStrategy, sizeList.toTypedArray())
}
