/*
 * Turns a tap on a profile list row into an action for that row's type. Most types build a
 * NavigationCommand carrying the fragment's bottomNavigationStack and pass it to
 * viewModel.navigate. A few types call view-model methods instead or emit a signal. Rows handled
 * elsewhere do nothing. Repositories and the stack are read from the fragment once per tap.
 */
package com.dornedex.presentation.profile

import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.ActionGlobalNotificationsFragment
import com.dornedex.R
import com.dornedex.data.model.profile.ProfileItem
import com.dornedex.data.model.profile.ProfileItemType
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.presentation.base.NavigationCommand

class ProfileItemClickHandler(private val fragment: ProfileFragment) : (ProfileItem) -> Unit {
	override fun invoke(item: ProfileItem) {
		val viewModel: ProfileViewModel = fragment.viewModel
		val bottomNavigationStack: String = fragment.args.bottomNavigationStack
		val profileRepository: ProfileRepository = viewModel.profileRepository
		val sessionRepository: SessionStorage = viewModel.sessionRepository
		// The when covers every ProfileItemType plus null, so adding a new type to that enum
		// forces a branch here.
		when (item.type) {
			ProfileItemType.COUNTRY_SELECT, ProfileItemType.COUNTRY -> {
				viewModel.navigate(
					NavigationCommand.ToCommand(
						ProfileToCountriesDialogDirection(
							profileRepository.countryDetails
						)
					)
				)
			}
			// Both city rows open the cities dialog with the cached city and the current country's
			// iso code.
			ProfileItemType.CITY_SELECT, ProfileItemType.CITY -> {
				viewModel.navigate(
					NavigationCommand.ToCommand(
						ProfileToCitiesDialogDirection(
							profileRepository.cachedGeoData.city,
							profileRepository.countryDetails.country.iso
						)
					)
				)
				// openSelectCity is called after the navigation command has been issued, not
				// instead of it.
				viewModel.openSelectCity()
			}
			ProfileItemType.NOTIFICATIONS,
			ProfileItemType.DIVIDER,
			ProfileItemType.GEO_SWITCHER,
			ProfileItemType.SPACE_24,
			// These rows carry their own click handling.
			ProfileItemType.TILES,
			ProfileItemType.MESSENGERS,
			ProfileItemType.SOCIALS,
			null -> {
				// A tap on these rows, or on an item with no type, is consumed with no effect.
				Unit
			}
			ProfileItemType.RATE_APP -> {
				viewModel.navigate(
					NavigationCommand.ToCommand(
						ProfileToRateAppDialogDirection(
							bottomNavigationStack
						)
					)
				)
			}
			// Logout does not end the session here; it only emits Unit on signalEvents.
			ProfileItemType.LOGOUT -> viewModel.signalEvents.setValue(Unit)
			ProfileItemType.NOTIFICATION_LIST -> {
				viewModel.navigate(
					NavigationCommand.ToCommand(
						ActionGlobalNotificationsFragment(
							bottomNavigationStack
						)
					)
				)
			}
			// Stores opens through a view-model method rather than a direction built in this
			// handler.
			ProfileItemType.STORES -> viewModel.openStores(bottomNavigationStack)
			ProfileItemType.FAQ -> viewModel.navigate(
				NavigationCommand.ToCommand(
					ProfileToFaqDirection(
						bottomNavigationStack
					)
				)
			)
			// The page id comes from the session settings' themes. If settings, themes or
			// privacyPolicy is null, 77 is used.
			ProfileItemType.PRIVACY_POLICY -> {
				viewModel.navigate(
					NavigationCommand.ToCommand(
						ProfileToFaqDetailDirection(
							bottomNavigationStack, sessionRepository.settings?.themes?.privacyPolicy
								?: 77
						)
					)
				)
			}
			// This uses the same FAQ-detail direction as the privacy policy, with userAgreement or
			// a fallback of 74.
			ProfileItemType.USER_AGREEMENT -> {
				viewModel.navigate(
					NavigationCommand.ToCommand(
						ProfileToFaqDetailDirection(
							bottomNavigationStack,
							sessionRepository.settings?.themes?.userAgreement ?: 74
						)
					)
				)
			}
			// Feedback, like stores, goes through a view-model method that receives the stack.
			ProfileItemType.FEEDBACK -> {
				viewModel.openFeedbacks(bottomNavigationStack)
			}
			ProfileItemType.RATED_STORES -> viewModel.navigate(
				NavigationCommand.ToCommand(
					ProfileToContactsDirection(
						bottomNavigationStack
					)
				)
			)
			ProfileItemType.ABOUT_APP -> viewModel.navigate(
				NavigationCommand.ToCommand(
					ProfileToAboutFragmentAction(
						bottomNavigationStack
					)
				)
			)
			// Login, and the guest's sign-in row, reuse the splash-to-phone direction and pass the
			// profile's stack.
			ProfileItemType.LOGIN, ProfileItemType.LOGIN_DESCRIPTION -> viewModel.navigate(
				NavigationCommand.ToCommand(
					ActionSplashToEnterPhone(
						bottomNavigationStack
					)
				)
			)
			ProfileItemType.GIFT_CARD -> viewModel.navigate(
				NavigationCommand.ToCommand(
					ProfileToGiftCardDirection(
						bottomNavigationStack
					)
				)
			)
			// ActionOnlyNavDirections carries no arguments, so the stack is not passed to this
			// destination.
			ProfileItemType.ABOUT_DEVELOPER -> viewModel.navigate(
				NavigationCommand.ToCommand(
					ActionOnlyNavDirections(R.id.action_profileFragment_to_aboutAppFragment)
				)
			)
		}
	}
}
