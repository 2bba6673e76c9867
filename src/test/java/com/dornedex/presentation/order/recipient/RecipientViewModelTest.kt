/*
 * Checks RecipientViewModel's recipient form. Each submitInput call writes one field of the
 * state's user and revalidates the form with ProfileValidator. The validator's resources come from
 * the proxy, so every message is the same fixed text and only error types are compared.
 */
package com.dornedex.presentation.order.recipient

import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.data.model.profile.ValidationErrorType
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.profile.personaldata.aboutme.validator.ProfileValidator
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipientViewModelTest {

    // Collaborators the recipient form never reaches; texts answer, the rest fail the test.
    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name.startsWith("get")) "error text" else error("unexpected ${method.name}")
        } as T

    @Test
    fun typedRecipientIsKeptAndCheckedField() {
        val viewModel = RecipientViewModel(
            collaborator(), RecipientDirections(), collaborator(), collaborator(), collaborator(),
            collaborator(), collaborator(), ProfileValidator(collaborator<ResourcesRepository>()),
        )

        // A one-letter name still gives NAME_ERROR, and the untouched surname and email add their
        // own errors. The three errors come in name, surname, email order.
        viewModel.submitInput("A", ProfileInfoInputType.NAME)
        assertEquals(
            listOf(ValidationErrorType.NAME_ERROR, ValidationErrorType.SURNAME_ERROR, ValidationErrorType.EMAIL_ERROR),
            viewModel.state.value.validationError.map { it.errorType },
        )

        // Once all three fields hold valid values, the error list is empty and each typed value is
        // kept exactly as entered.
        viewModel.submitInput("Anna", ProfileInfoInputType.NAME)
        viewModel.submitInput("Ivanova", ProfileInfoInputType.SURNAME)
        viewModel.submitInput("anna@example.com", ProfileInfoInputType.EMAIL)
        val state = viewModel.state.value
        assertEquals(listOf("Anna", "Ivanova", "anna@example.com"), listOf(state.user.firstName, state.user.lastName, state.user.email))
        assertEquals(emptyList<Any>(), state.validationError)
    }
}
