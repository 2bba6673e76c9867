/*
 * Runs the about-me profile form, with profileState as the one source for the loaded or edited
 * profile; profile, profileInfo and phoneNumber are all derived from it. loadProfileData must
 * finish first, because it sets originalProfile, the baseline every edit is compared with. Each
 * edit goes through updateProfileField, which copies the profile with one field changed, publishes
 * it, validates it and sets unsavedChanges, and handleBackPress reads that flag. The picker and
 * save methods read the current profile value, and size options must be loaded by loadAllSizes
 * before openSizeSelection opens anything.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.dornedex.R
import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.Sex
import com.dornedex.data.model.UserSize
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.dialog.DialogContent
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.data.model.profile.ProfileSaveInfo
import com.dornedex.data.model.profile.ProfileValidationError
import com.dornedex.data.model.size.SizeType
import com.dornedex.data.model.size.Sizes
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.SessionStorage
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.profile.personaldata.aboutme.selectsize.SelectSizeLaunchStrategy
import com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator
import java.util.Date

class AboutMeViewModel(
  val profileRepository: ProfileRepository,
  private val destinations: AboutMeFragmentDirections,
  internal val sessionRepository: SessionStorage,
  private val validator: ProfileValidator,
  private val resourcesRepository: ResourcesRepository
) : BaseViewModel() {
  internal val profileState: MutableLiveData<Resource<Profile>> = MutableLiveData()
  val profile: LiveData<Resource<Profile>> = profileState.distinctUntilChanged()
  /**
   * Stays null until a load returns a profile. While it is null, any edited profile differs from
   * it and counts as a change.
   */
  internal var originalProfile: Profile? = null
  val validationErrors = MutableLiveData<List<ProfileValidationError>>()
  /**
   * True only when the edited profile differs from originalProfile and passes validation.
   */
  val unsavedChanges = MutableLiveData<Boolean>()
  val updateResult = MutableLiveData<Resource<ProfileSaveInfo>>()
  /**
   * Filled only by loadAllSizes; openSizeSelection reads its current value and does not start a
   * load itself.
   */
  private val sizeOptionsState: MutableLiveData<Resource<List<Sizes>>> = MutableLiveData()

  /** The loaded or edited profile itself, for the form fields. */
  val profileInfo: LiveData<Profile?> = profile.map { (it as? Resource.Success)?.data }

  val phoneNumber: LiveData<String> = profileInfo.map { it?.phone.orEmpty() }

  /** Saving is on while there are valid unsaved edits. */
  val isSaveEnabled: LiveData<Boolean> get() = unsavedChanges

  fun onProfileInfoChanged(value: Any, type: ProfileInfoInputType) = updateProfileField(value, type)

  fun loadAllSizes() {
    @Suppress("UNCHECKED_CAST")
    launchLoadData(sizeOptionsState) { profileRepository.getAllSizes() as List<Sizes> }
  }

  /**
   * Saves with hasCurrentPhone left at false.
   */
  fun updateUserData() = updateUserDataRemote()

  fun navigateBack() = navigateWith()

  fun openBirthdayPicker(bottomNavigationStack: String) =
    navigate(NavigationCommand.ToCommand(ActionAboutMeFragmentToBirthDateBottomFragment(bottomNavigationStack)))

  /**
   * Falls back to Sex.UNDEFINE while no profile is loaded.
   */
  fun openSexPicker(bottomNavigationStack: String) = navigate(
    NavigationCommand.ToCommand(AboutMeToUserSexAction(bottomNavigationStack, profile.value?.data?.sex ?: Sex.UNDEFINE))
  )

  /**
   * The flag is true only when the current profile has a non-empty phone.
   */
  fun openChangePhone(bottomNavigationStack: String) = navigate(
    NavigationCommand.ToCommand(
      ActionAboutMeFragmentToChangePhoneFragment(bottomNavigationStack, !profile.value?.data?.phone.isNullOrEmpty())
    )
  )

  /** Without loaded settings the privacy-policy theme 77 is opened, as on the profile tab. */
  fun openPrivacyPolicy(bottomNavigationStack: String) = navigate(
    NavigationCommand.ToCommand(
      ActionAboutMeFragmentToFaqDetailFragment(bottomNavigationStack, sessionRepository.settings?.themes?.privacyPolicy ?: 77)
    )
  )

  /** Loads the profile the screen edits; the loaded one is what edits are compared with. */
  fun loadProfileData() {
    // The block returns the same instance it keeps as originalProfile, so right after a load the
    // form and the baseline are equal.
    launchLoadData(profileState) {
      (profileRepository.getProfileData() as Profile?).also { originalProfile = it }
    }
  }

  fun updateUserDataRemote(hasCurrentPhone: Boolean = false) {
    // The profile is read before launching, so edits made while the request runs are not part of
    // this save.
    val currentProfile = profile.value?.data
    launchLoadData(updateResult) {
      updateUserDataRemote(currentProfile, hasCurrentPhone)
    }
  }

  fun handleBackPress() {
    // unsavedChanges is false for invalid edits, so a form with validation errors leaves without
    // the save prompt.
    if (unsavedChanges.value == true) {
      val dialog = DialogContent(
          resourcesRepository.getString(R.string.personal_data_save_changes_question),
          resourcesRepository.getString(R.string.personal_data_save_changes_text),
          resourcesRepository.getString(R.string.personal_data_save_changes),
          resourcesRepository.getString(R.string.personal_data_not_save_changes),
          "is_save_changes_request",
          "extra_is_save_changes"
      )
      val directions = destinations.actionAboutMeFragmentToInformationBottomDialogFragment(dialog)
      navigate(NavigationCommand.ToCommand(directions))
    } else {
      navigateWith()
    }
  }

  fun openSizeSelection(bottomNavigationStack: String, launchStrategy: SelectSizeLaunchStrategy) {
    var sizes = sizeOptionsState.value?.data
    val array = when(launchStrategy) {
      SelectSizeLaunchStrategy.CLOTHES -> {
        // The stored text is split on exactly ", ". With dressSize "S, M" and options XS, S, M, L,
        // the picker gets XS and L unselected and S and M selected.
        val currentSizes = (profileState.value?.data?.dressSize ?: "").split(", ")
        // Nothing opens when options are not loaded or have no CLOTHES entry. The shoes branch
        // uses last, so with several SHOES entries the final one is used.
        val clothesSizes = (sizes ?: emptyList()).firstOrNull { it.type == SizeType.CLOTHES } ?: return
        clothesSizes.sizes.map { UserSize(it, currentSizes.contains(it)) }
      }
      SelectSizeLaunchStrategy.SHOES -> {
        // Same matching as for clothes, but against shoesSize and the SHOES options.
        val currentSizes = (profileState.value?.data?.shoesSize ?: "").split(", ")
        val shoesSizes = (sizes ?: emptyList()).lastOrNull { it.type == SizeType.SHOES } ?: return
        shoesSizes.sizes.map { UserSize(it, currentSizes.contains(it)) }
      }
    }
    val directions = destinations.actionAboutMeFragmentToSelectUserSizeBottomFragment(
        bottomNavigationStack, array, launchStrategy)
    navigate(NavigationCommand.ToCommand(directions))
  }

  /**
   * Each input type replaces one field through copy. A value of the wrong type turns into null
   * through as? and clears that field, for example a BIRTHDAY value that is not a Date. A Date is
   * wrapped in DateOnly. Before a profile is loaded, currentProfile is null, so nothing is
   * published, errors are cleared and unsavedChanges turns false.
   */
  fun <T> updateProfileField(value: T, type: ProfileInfoInputType) {
    val currentProfile = profile.value?.data
    var updatedProfile: Profile? = null
    when(type) {
      ProfileInfoInputType.NAME -> {
        updatedProfile = currentProfile?.copy(_firstName = value as? String)
      }
      ProfileInfoInputType.SURNAME -> {
        updatedProfile = currentProfile?.copy(_lastName = value as? String)
      }
      ProfileInfoInputType.EMAIL -> {
        updatedProfile = currentProfile?.copy(email = value as? String)
      }
      ProfileInfoInputType.BIRTHDAY -> {
        updatedProfile = currentProfile?.copy(birthday = (value as? Date)?.let { DateOnly(it) })
      }
      ProfileInfoInputType.SEX -> {
        updatedProfile = currentProfile?.copy(sex = value as? Sex)
      }
      ProfileInfoInputType.DRESS_SIZE -> {
        updatedProfile = currentProfile?.copy(dressSize = value as? String)
      }
      ProfileInfoInputType.SHOES_SIZE -> {
        updatedProfile = currentProfile?.copy(shoesSize = value as? String)
      }
    }
    // Only a changed profile is published: Resource.Success has no equality of its own, so an equal
    // profile would pass distinctUntilChanged, rewrite every field and start their debounces again.
    updatedProfile?.takeIf { it != currentProfile }?.let { profileState.value = Resource.Success(it) }
    // Because Profile has copy, it compares by field values. So typing a name away and back to its
    // loaded value counts as no change.
    val hasUnsavedChanges = if (updatedProfile == null || updatedProfile == originalProfile) {
      validationErrors.value = emptyList()
      false
    } else {
      // Invalid edits publish their errors and are not counted as unsaved. A valid edit clears
      // earlier errors in validationErrors.
      val validationErrors = validator.validate(updatedProfile)
      this.validationErrors.value = validationErrors
      if (validationErrors.isNotEmpty()) {
        false
      } else {
        true
      }
    }
    // isSaveEnabled returns this same LiveData, so this value also switches the save button.
    unsavedChanges.value = hasUnsavedChanges
  }
}
