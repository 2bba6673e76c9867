/*
 * Stateless action that dismisses the snackbar it gets; SnackbarRunnable binds it to the warning's
 * button.
 */
package com.dornedex.presentation.mainactivity

import com.dornedex.presentation.views.customsnackbar.AdvancedSnackbar

internal object SnackbarDismissAction : Function1<AdvancedSnackbar, Unit> {
    override fun invoke(snackbar: AdvancedSnackbar) {
        snackbar.dismiss()
    }
}
