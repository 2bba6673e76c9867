/*
 * Drives the accept-terms logic through two Accept actions against a fake repository whose answers
 * are queued. The first call fails with a technical failure and the second returns an enrollment
 * process. The runtime comes from c.a, with an initial Content state wired by
 * ContentStateHandlerLambda and an AcceptTermsBusinessLogic built on the real interactor, so
 * interactor, business logic and state handling are tested together. The main looper is idled
 * after setup and after each action so queued work has run before anything is checked.
 */
package ru.evtatia.sdk.auth.acceptTerms

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsBusinessLogic
import ru.evtatia.sdk.auth.acceptTerms.impl.AcceptTermsInteractorImpl
import ru.evtatia.sdk.auth.acceptTerms.impl.ContentStateHandlerLambda
import ru.evtatia.sdk.auth.api.acceptTerms.AcceptTermsRepository
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.i

@RunWith(RobolectricTestRunner::class)
class AcceptTermsRuntimeTest {

    private val enrolled = Process("p", ProcessType.ENROLLMENT, ProcessStep.FINISH)
    private val failure = TechnicalFailure("down")
    /**
     * Consumed front to back, one entry per acceptTerms call. A third call would reach first() on
     * an empty list and throw NoSuchElementException.
     */
    private var answers = listOf(Result.failure<Process>(failure), Result.success(enrolled))

    private val repository = object : AcceptTermsRepository {
        override suspend fun acceptTerms(processId: String) = answers.first().also { answers = answers.drop(1) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aFailedAcceptShowsTheErrorAndTheNextOpensTheEnrollment() {
        val interactor = AcceptTermsInteractorImpl(repository)
        val runtime = c.a<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>(
            "AcceptTerms",
            {
                val builder = i.a_2<AcceptTerms.State.Content, AcceptTerms.Action>(AcceptTerms.State.Content("p"))
                ContentStateHandlerLambda(this)(builder)
                i(builder.b, builder.a)
            },
            { AcceptTermsBusinessLogic(a, b, c, interactor) }
        )
        idle()
        runtime.h(AcceptTerms.Action.Accept("p"))
        idle()
        assertEquals(AcceptTerms.Effect.ShowError(failure), runBlocking { runtime.d.first() })
        // After the failure, the Content state is expected back with isLoading false, so a failed
        // accept must not leave the screen loading.
        assertEquals(AcceptTerms.State.Content("p", isLoading = false), runtime.b.value)

        runtime.h(AcceptTerms.Action.Accept("p"))
        idle()
        // The same runtime takes a second Accept after the failure; the queued success is expected
        // to surface as ShowEnrollment carrying that process.
        assertEquals(AcceptTerms.Effect.ShowEnrollment(enrolled), runBlocking { runtime.d.first() })
    }
}
