/*
 * Fetches in-app content for a page, keeps it in a private state flow and turns the loaded content
 * into a navigation command. getInAppInfo reads the session token, requests the in-app, waits for
 * its timer and reduces the result into state through InAppInfoReducer. An empty InApp leaves
 * state untouched. buildInAppState then reads state.value to build the dialog command, and
 * setLoading changes only the loading flag.
 */
package com.dornedex.presentation.dialogs.inapp.delegate

import com.dornedex.ActionGlobalInAppDialogFragment
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.inapp.InApp
import com.dornedex.data.model.inapp.InAppPageType
import com.dornedex.data.model.inapp.InAppState
import com.dornedex.domain.repository.InAppRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.extensions.reduceState
import com.dornedex.extensions.wrap
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.dialogs.inapp.InAppDestinations
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InAppViewModelDelegateImpl(
     private val inAppRepository: InAppRepository,
     private val profileRepository: ProfileRepository,
     destinations: InAppDestinations
) : InAppViewModelDelegate {
     /**
      * Only this class writes state; outside code reads it through stateFlow.
      */
     private val state = MutableStateFlow(InAppState())
     val stateFlow = state.asStateFlow()

     override suspend fun getInAppInfo(
          inAppPageType: InAppPageType,
          pageId: String?,
          targetNames: List<String>,
          isLoading: Boolean
     ) {
          // Failures in the token, the request or the delay end up as Resource.error instead of
          // throwing; cancellation is rethrown.
          val inAppInfo = kotlin.runCatching {
               val token = profileRepository.getDeviceSessionToken() as String
               // For example, ["a","b"] becomes "a,b", while an empty list joins to a blank string
               // and is sent as null.
               val targetNameAsString = targetNames.joinToString(separator = ",").ifBlank { null }
               inAppRepository.getInApp(
                    sessionToken = token,
                    pageType = inAppPageType,
                    value1 = pageId,
                    value2 = targetNameAsString,
               )
                    .also {
                         // An InApp equal to the default-constructed one means there is nothing to
                         // show. Because runCatching and also are inline, this return leaves
                         // getInAppInfo before the reducer runs, so isLoading is not changed
                         // either.
                         if (it == InApp()) {
                              return
                         }
                         // wait for the in-app's timer before it is published
                         delay(it.timer)
                    }
                    .wrap()
          }.getOrElse {
               // runCatching also catches CancellationException from delay or the request;
               // rethrowing it keeps coroutine cancellation working instead of storing it as an
               // error.
               if (it is CancellationException) throw it
               Resource.error(it)
          }.let { InAppInfoReducer(it, isLoading) }

          state.reduceState(inAppInfo)

     }

     fun buildInAppState() : NavigationCommand? {
          val inApp = state.value.inAppInfo.getData()
          return if (inApp != null) {
               val destination = ActionGlobalInAppDialogFragment(inApp)
               NavigationCommand.ToCommand(directions = destination)
          } else {
               null
          }
     }

     fun setLoading(isLoading: Boolean) {
          state.reduceState(LoadingStateReducer(isLoading))
     }
}
