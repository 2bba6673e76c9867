/*
 * Drives the FAQ screen. init hands categoriesState and a loader block to launchLoadData. User
 * actions become commands from FaqDestinations, which are passed to navigate. Opening a category
 * also logs it to two analytics trackers. Opening a contact shows a picker when the contact has
 * several values, or builds the intent for its type when it has one.
 */
package com.dornedex.presentation.profile.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornedex.R
import com.dornedex.data.model.DetailsItem
import com.dornedex.data.model.MessengersItem
import com.dornedex.data.model.QAItem
import com.dornedex.data.model.QAItemType
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.faq.FaqItem
import com.dornedex.data.model.settings.contact.ContactItem
import com.dornedex.data.model.settings.contact.ContactType
import com.dornedex.domain.analytics.AnalyticsEventLogger
import com.dornedex.domain.analytics.AnalyticsTracker
import com.dornedex.domain.repository.ContactRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.utils.ContactIntents

class FaqViewModel(
    private val contactsRepository: ContactRepository,
    private val profileRepository: ProfileRepository,
    private val faqDestinations: FaqDestinations,
    private val firebaseAnalyticsManager: AnalyticsTracker,
    private val appMetricaRepository: AnalyticsEventLogger,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
    private val communicationIntentCreator: ContactIntents,
) : BaseViewModel() {
    /**
     * Written through launchLoadData. categories exposes the same object as read-only LiveData.
     */
    val categoriesState = MutableLiveData<Resource<List<QAItem>>>()
    val categories: LiveData<Resource<List<QAItem>>> = categoriesState

    /**
     * The loader returns one DetailsItem per FAQ entry, in repository order, followed by a single
     * MessengersItem that holds all contact items. For example, three FAQ entries give four list
     * items.
     */
    fun init() {
        launchLoadData(categoriesState) {
            val messengers = contactsRepository.getContactItems()
            val items = (profileRepository.getFaqList() as List<FaqItem>)
                .map {
                    // Each FAQ entry's id becomes the row id, and its category text becomes the
                    // row name.
                    DetailsItem(
                        id = it.id,
                        name = it.category
                    )
                } + MessengersItem(messengers)

            items
        }
    }

    fun viewAnalytic() {
        // Reports a list view to analytics, using the text of the profile_qa string resource as
        // the list id.
        launchCoroutine {
            val firebaseParams = resourcesRepository.getString(R.string.profile_qa)
            sharedAnalyticsRepository.trackListId(firebaseParams)
        }
    }

    /**
     * Navigates first and then logs the same title and id to both trackers, with the id turned
     * into text. For example, category 7 "Payments" logs "Payments" and "7" to each tracker.
     */
    fun openCategories(bottomNavigationStack: String, categoryId: Int, toolbarTitle: String) {
        launchCoroutine {
            navigate(
                faqDestinations.toFaqCategories(
                    categoryId = categoryId,
                    bottomNavigationStack = bottomNavigationStack,
                    toolbarTitle = toolbarTitle
                )
            )
            firebaseAnalyticsManager.logProfileFaq(
                profileFaqSection = toolbarTitle,
                profileFaqId = categoryId.toString()
            )
            appMetricaRepository.logFilter(
                filter = toolbarTitle,
                value = categoryId.toString()
            )
        }
    }

    /**
     * The choice depends on how many values the contact holds: more than one opens the picker, and
     * exactly one builds an intent for the contact type.
     */
    fun openSocialApp(contactItem: ContactItem) {
        launchCoroutine {
            when {
                // Several values for one contact: let the user pick one
                contactItem.values.size > 1 -> navigate(
                    faqDestinations.toSupportPicker(contactItem)
                )

                else -> {
                    // An empty values list ends the coroutine without navigating.
                    val value = contactItem.values.firstOrNull() ?: return@launchCoroutine
                    // The Telegram and WhatsApp helpers return a pair whose second part is taken
                    // as playMarketIntent. Phone and email pair their intent with null.
                    val (intent, playMarketIntent) = when (contactItem.contactType) {
                        ContactType.TELEGRAM -> communicationIntentCreator.telegramIntents(
                            value.value
                        )

                        ContactType.WHATS_APP -> communicationIntentCreator.whatsAppIntents(
                            value.value
                        )

                        ContactType.PHONE -> ContactIntents.createDialIntent(
                            value.value
                        ) to null

                        ContactType.EMAIL -> {
                            // The email title comes from the ask_question string resource.
                            val emailTitle =
                                resourcesRepository.getString(R.string.ask_question)
                            ContactIntents.createEmailIntent(
                                email = value.value,
                                title = emailTitle
                            ) to null
                        }
                    }
                    // The chosen intent, together with the optional second intent, is started
                    // through the shared navigate path.
                    navigate(
                        faqDestinations.toActivity(
                            intent,
                            playMarketIntent
                        )
                    )
                }
            }
        }
    }
}
